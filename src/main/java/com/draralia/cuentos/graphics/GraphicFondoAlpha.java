package com.draralia.cuentos.graphics;

import com.draralia.cuentos.activities.ActivityGameChooseTale;
import com.oman.gameutilsanengine.GUtilsGraphicsSpriteAndEngine;

public class GraphicFondoAlpha extends GUtilsGraphicsSpriteAndEngine{

	public GraphicFondoAlpha(ActivityGameChooseTale activity) {
		super(activity,activity.getTexture("pixel_alpha"));
		// The numbers are GL_SRC_ALPHA and GL_ONE_MINUS_SRC_ALPHA, so the 0.7 alpha blends over
		// the scene.
		this.setBlendFunction(770, 771);
        this.setAlpha(0.7f);
        this.setVisible(false);
        // The scale factors equal the camera size.
        this.setScale(480, 800);
	}

	public void show() {
		this.setVisible(true);
	}

	public void hide() {
		this.setVisible(false);
	}
	
}
