/*
 * Title sprite centred horizontally and parked just above the top edge; after doAttachs adds it to
 * the scene, doAnimation drops it into view.
 */
package com.draralia.cuentos.graphics;

import com.draralia.cuentos.activities.ActivityGameBasic;
import com.draralia.cuentos.constants.ConstantsGeneric;
import com.oman.gameutilsanengine.GUtilsGraphicsSpriteAndEngine;

import org.andengine.entity.modifier.MoveModifier;

public class GraphicTitle extends GUtilsGraphicsSpriteAndEngine{

	private ActivityGameBasic activity;
	
	public GraphicTitle(ActivityGameBasic activity){
		super(activity,activity.getTexture("titulo"));
		// x is half the camera width minus getMediumWidth; y keeps the whole sprite off screen
		// with a 10 px gap.
		setPosition(ConstantsGeneric.CAMERA_WIDTH/2-getMediumWidth(),-this.getHeight()-10);
		this.activity = activity;
	}

	public void doAnimation() {
		// Drops straight down from above the screen to y = 20 over 1.5 s, each time. x stays fixed.
		MoveModifier entrar = new MoveModifier(1.5f, this.getX(), this.getX(), -this.getHeight()-10, 20);
		registerEntityModifier(entrar);
	}

	public void doAttachs() {
		activity.getScene().attachChild(this);
	}
	
}
