// Replacement for gameutilsanengine's GUtilsGraphicsTrueType, written from its callers: a font file
// of the app's assets at a size and colour.
package com.oman.gameutilsanengine;

import android.app.Activity;
import android.graphics.Typeface;

import org.andengine.opengl.font.Font;

public class GUtilsGraphicsTrueType {

	private final Font font;

	/** width and height size AndEngine's font texture; nothing is drawn here. */
	public GUtilsGraphicsTrueType(Activity activity, String assetPath, float size, int color, int width, int height) {
		font = new Font(Typeface.createFromAsset(activity.getAssets(), assetPath), size, color);
	}

	public Font getFont() {
		return font;
	}
}
