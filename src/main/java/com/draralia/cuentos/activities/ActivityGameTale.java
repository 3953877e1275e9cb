/*
 * Tale reading screen: loads a black story font, a white font and a paper resource, and shows the
 * paper over the shared three-layer scrolling background. The paper is created in
 * onCreateResources after the atlases exist, and is attached when the scene is built. The getters
 * expose the paper and both fonts. Unlike the menu screens it starts no animations and has no
 * resume handling.
 */
package com.draralia.cuentos.activities;

import android.graphics.Color;

import com.draralia.cuentos.constants.ConstantsGeneric;
import com.draralia.cuentos.graphics.ResourcePaper;
import com.oman.gameutilsanengine.GUtilsGraphicsSpriteAndEngine;
import com.oman.gameutilsanengine.GUtilsGraphicsTrueType;

import org.andengine.entity.scene.background.AutoParallaxBackground;
import org.andengine.entity.scene.background.ParallaxBackground;

public class ActivityGameTale extends ActivityGameBasic {

	private ResourcePaper paper;
	private GUtilsGraphicsSpriteAndEngine background;
	private GUtilsGraphicsTrueType fuenteCuento, fuenteCuentoBlanco;
	
	@Override
	public void onCreateResources(
			OnCreateResourcesCallback pOnCreateResourcesCallback)
			throws Exception {
		super.onCreateResources(pOnCreateResourcesCallback);
		
		// Black font for the story text; the white font reuses the tale-button font file and size.
		fuenteCuento = new GUtilsGraphicsTrueType(this, ConstantsGeneric.FONT_TALE, ConstantsGeneric.SIZE_FONT_TALE, Color.rgb(0, 0, 0), 256, 256);
		fuenteCuentoBlanco = new GUtilsGraphicsTrueType(this, ConstantsGeneric.FONT_BOTON_TALE, ConstantsGeneric.SIZE_FONT_BOTTON_TALE, Color.rgb(250, 250, 250), 256, 256);
		
		background = new GUtilsGraphicsSpriteAndEngine(this, getTexture("fondo_1"));
		// Created last, after the atlases and both fonts are loaded.
		paper = new ResourcePaper(this);
		
		pOnCreateResourcesCallback.onCreateResourcesFinished();		

	}

	@Override
	public void onCreateScene(
			OnCreateSceneCallback pOnCreateSceneCallback) throws Exception {
		super.onCreateScene(pOnCreateSceneCallback);	
		
		paper.doAttachs();
		
		// Sorting after the attach orders the paper's children by z-index.
		mGameScene.sortChildren();
		
		// Same background: the value grows 5 per second, so parallax_0 moves 2.5 units per second
		// and parallax_2 moves 20, while fondo_1 stays still.
		AutoParallaxBackground autoParallaxBackground = new AutoParallaxBackground(0, 0, 0, 5);
		autoParallaxBackground.attachParallaxEntity(new ParallaxBackground.ParallaxEntity(0.0f, background));
		autoParallaxBackground.attachParallaxEntity(new ParallaxBackground.ParallaxEntity(-0.5f, new GUtilsGraphicsSpriteAndEngine(this, getTexture("parallax_0"))));
		autoParallaxBackground.attachParallaxEntity(new ParallaxBackground.ParallaxEntity(-4.0f, new GUtilsGraphicsSpriteAndEngine(this, getTexture("parallax_2"))));
		
		mGameScene.setBackground(autoParallaxBackground);	
		
		pOnCreateSceneCallback.onCreateSceneFinished(mGameScene);
		

	}

	@Override
	protected void creaBuildableTextures() {
		setSize(512, 1024);
		// First atlas at 512 by 1024: background, long button, arrow icon and end icon.
		texturePaths = new String [] {
			"grf/game/backgrounds/fondo_1.jpg",
			"grf/game/menu/boton_alargado.png",
			"grf/game/icons/flecha.png",
			"grf/game/icons/fin.png"
		};
				
		super.creaBuildableTextures();	
				
		listaBuildable.addTexture(this, new String[]{
				"grf/game/backgrounds/parallax_0.png",
				"grf/game/backgrounds/parallax_1.png"}, 1024, 1024);				
				
		// Here parallax_2 shares a 1024 by 1024 atlas with fondo_cuento, not the 512 by 1024 one
		// the menu screens use.
		listaBuildable.addTexture(this, new String[]{
				"grf/game/backgrounds/parallax_2.png",
				"grf/game/backgrounds/fondo_cuento.png"}, 1024, 1024);  		
		
	}
	
	public GUtilsGraphicsTrueType getFontCuento() {
		return fuenteCuento;
	}
	
	public GUtilsGraphicsTrueType getFontCuentoBlanco() {
		return fuenteCuentoBlanco;
	}	
	
	/**
	 * Null until onCreateResources has run.
	 */
	public ResourcePaper getPaper() {
		return paper;
	}
	
}
