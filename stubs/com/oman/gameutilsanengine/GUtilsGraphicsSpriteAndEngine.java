// Replacement for gameutilsanengine's GUtilsGraphicsSpriteAndEngine, written from its callers: a
// sprite at 0,0 of its texture region's size.
package com.oman.gameutilsanengine;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.ui.activity.BaseGameActivity;

public class GUtilsGraphicsSpriteAndEngine extends Sprite {

	public GUtilsGraphicsSpriteAndEngine(BaseGameActivity activity, TextureRegion region) {
		super(0, 0, region, activity.getVertexBufferObjectManager());
	}

	public float getMediumWidth() {
		return getWidth() / 2;
	}

	public float getMediumHeight() {
		return getHeight() / 2;
	}
}
