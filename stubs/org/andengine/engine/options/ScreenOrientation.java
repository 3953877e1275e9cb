// Stand-in for AndEngine's ScreenOrientation; the manifest fixes the activities to portrait.
package org.andengine.engine.options;

public enum ScreenOrientation {
	PORTRAIT_FIXED
}
