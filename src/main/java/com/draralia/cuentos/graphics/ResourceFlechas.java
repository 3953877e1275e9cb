/*
 * Two semi-transparent arrow sprites at the right edge of the tale screen that scroll the story:
 * the upper one calls the paper's doPagAnt, the lower one, turned 180 degrees, calls doPagSig.
 * doAttachs adds both to the scene and registers them for touch.
 */
package com.draralia.cuentos.graphics;

import android.opengl.GLES20;

import com.draralia.cuentos.activities.ActivityGameTale;
import com.draralia.cuentos.constants.ConstantsGeneric;
import com.oman.gameutilsanengine.GUtilsGraphicsSpriteAndEngine;

import org.andengine.input.touch.TouchEvent;

public class ResourceFlechas {
	
	private ActivityGameTale activity;
	private GUtilsGraphicsSpriteAndEngine pagAnt;
	private GUtilsGraphicsSpriteAndEngine pagSig;
	
	public ResourceFlechas(ActivityGameTale activity){
		this.activity = activity;
		pagAnt = new GUtilsGraphicsSpriteAndEngine(this.activity, activity.getTexture("flecha")){
			@Override
			public boolean onAreaTouched(TouchEvent e, float pX, float pY) {
				if(e.isActionDown()){
					activity.getPaper().doPagAnt();
				}
				return true;
			}
		};
		// Alpha blending, so the 0.7 alpha is applied.
		pagAnt.setBlendFunction(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
		// Right edge 10 px in from the screen edge, top at y = 540.
		pagAnt.setPosition(ConstantsGeneric.CAMERA_WIDTH-10-pagAnt.getWidth(), 540);
		pagAnt.setAlpha(0.7f);
		
		pagSig = new GUtilsGraphicsSpriteAndEngine(this.activity, activity.getTexture("flecha")){
			@Override
			public boolean onAreaTouched(TouchEvent e, float pX, float pY) {
				if(e.isActionDown()){
					activity.getPaper().doPagSig();
				}
				return true;
			}
		};
		// The rotation turns the shared arrow texture to point the other way.
		pagSig.setRotation(180);
		pagSig.setBlendFunction(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
		// Same texture, so pagAnt's width serves; placed 10 px under pagAnt.
		pagSig.setPosition(ConstantsGeneric.CAMERA_WIDTH-10-pagAnt.getWidth(), pagAnt.getY()+ pagAnt.getHeight()+10);
		pagSig.setAlpha(0.7f);
	}
	
	public void doAttachs() {
		activity.getScene().attachChild(pagSig);
		activity.getScene().attachChild(pagAnt);
		activity.getScene().registerTouchArea(pagSig);
		activity.getScene().registerTouchArea(pagAnt);
	}
	
	
}
