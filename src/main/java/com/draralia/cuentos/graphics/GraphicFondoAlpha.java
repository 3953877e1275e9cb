/*
 * Semi-transparent overlay sprite for the tale chooser, scaled to the camera size and hidden until
 * show is called; hide makes it invisible again.
 */
package com.draralia.cuentos.graphics;

import android.opengl.GLES20;

import com.draralia.cuentos.activities.ActivityGameChooseTale;
import com.draralia.cuentos.constants.ConstantsGeneric;
import com.oman.gameutilsanengine.GUtilsGraphicsSpriteAndEngine;

public class GraphicFondoAlpha extends GUtilsGraphicsSpriteAndEngine{

	public GraphicFondoAlpha(ActivityGameChooseTale activity) {
		super(activity,activity.getTexture("pixel_alpha"));
		// The 0.7 alpha blends over the scene.
		this.setBlendFunction(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
        this.setAlpha(0.7f);
        this.setVisible(false);
        // The texture is stretched by factors of 480 and 800 rather than drawn at that size.
        this.setScale(ConstantsGeneric.CAMERA_WIDTH, ConstantsGeneric.CAMERA_HEIGHT);
	}

	public void show() {
		this.setVisible(true);
	}

	public void hide() {
		this.setVisible(false);
	}
	
}
