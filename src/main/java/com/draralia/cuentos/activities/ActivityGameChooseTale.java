/*
 * Tale selection screen: loads a title, a set of tale buttons and a white button font, then shows
 * them over a three-layer scrolling background. The engine's fixed order creates the title and
 * buttons in onCreateResources, before onCreateScene attaches them. Their animations start once
 * the scene is built and start again on each resume.
 */
package com.draralia.cuentos.activities;

import android.graphics.Color;

import com.draralia.cuentos.constants.ConstantsGeneric;
import com.draralia.cuentos.graphics.GraphicTitle;
import com.draralia.cuentos.graphics.ResourceButtonsChooseTale;
import com.oman.gameutilsanengine.GUtilsGraphicsSpriteAndEngine;
import com.oman.gameutilsanengine.GUtilsGraphicsTrueType;

import org.andengine.entity.scene.background.AutoParallaxBackground;
import org.andengine.entity.scene.background.ParallaxBackground;

public class ActivityGameChooseTale extends ActivityGameBasic {

	private ResourceButtonsChooseTale botones;
	private GraphicTitle titulo;
	private GUtilsGraphicsSpriteAndEngine background;
	private GUtilsGraphicsTrueType fuenteBotonTale;
	
	@Override
	public void onCreateResources(
			OnCreateResourcesCallback pOnCreateResourcesCallback)
			throws Exception {
		super.onCreateResources(pOnCreateResourcesCallback);
	
		fuenteBotonTale = new GUtilsGraphicsTrueType(this, ConstantsGeneric.FONT_BOTON_TALE, ConstantsGeneric.SIZE_FONT_BOTTON_TALE, Color.rgb(250, 250, 250), 256, 256);
		
		// Reads fondo_1 from the first atlas, so the base onCreateResources call above must
		// already have built the textures.
		background = new GUtilsGraphicsSpriteAndEngine(this, getTexture("fondo_1"));
		titulo = new GraphicTitle(this);
		botones = new ResourceButtonsChooseTale(this);
		
		pOnCreateResourcesCallback.onCreateResourcesFinished();
		
	}

	@Override
	public void onCreateScene(
			OnCreateSceneCallback pOnCreateSceneCallback) throws Exception {
		super.onCreateScene(pOnCreateSceneCallback);	
		
		// Children are attached before sortChildren so they are ordered by z-index together.
		titulo.doAttachs();
		botones.doAttachs();
		
		mGameScene.sortChildren();
		
		// Black clear colour and a parallax value that grows by 5 per second. Each layer moves by
		// that value times its factor, so fondo_1 (0) stays still, parallax_0 moves 2.5 units per
		// second and parallax_2 moves 20.
		AutoParallaxBackground autoParallaxBackground = new AutoParallaxBackground(0, 0, 0, 5);
		autoParallaxBackground.attachParallaxEntity(new ParallaxBackground.ParallaxEntity(0.0f, background));
		autoParallaxBackground.attachParallaxEntity(new ParallaxBackground.ParallaxEntity(-0.5f, new GUtilsGraphicsSpriteAndEngine(this, getTexture("parallax_0"))));
		autoParallaxBackground.attachParallaxEntity(new ParallaxBackground.ParallaxEntity(-4.0f, new GUtilsGraphicsSpriteAndEngine(this, getTexture("parallax_2"))));
		
		mGameScene.setBackground(autoParallaxBackground);
		
		// Animations start only after the entities are attached and the background is set.
		botones.initAnimations();
		titulo.doAnimation();
		
		pOnCreateSceneCallback.onCreateSceneFinished(mGameScene);
	}

	@Override
	protected void creaBuildableTextures() {
		// Same as the default size, set explicitly so the first atlas holds the background, long
		// button, title and arrow images.
		setSize(512, 1024);
		texturePaths = new String [] {
			"grf/game/backgrounds/fondo_1.jpg",
			"grf/game/menu/boton_alargado.png",
			"grf/game/titulo.png",
			"grf/game/flecha.png"
		};
				
		super.creaBuildableTextures();	
				
		// Each addTexture call builds another atlas with its own size: 1024 by 1024 for two
		// parallax images, then 512 by 1024 for one.
		listaBuildable.addTexture(this, new String[]{
				"grf/game/backgrounds/parallax_0.png",
				"grf/game/backgrounds/parallax_1.png"}, 1024, 1024);				
				
		listaBuildable.addTexture(this, new String[]{
				"grf/game/backgrounds/parallax_2.png"}, 512, 1024);  		
		
	}

	public GUtilsGraphicsTrueType getFontBotonTale() {
		return fuenteBotonTale;
	}
	
	@Override
	protected void onResume() {
		// onResume can run before onCreateResources has set botones and titulo, hence the null
		// checks; later resumes restart their animations.
		super.onResume();
		if (botones != null)
			botones.initAnimations();
		if (titulo != null)
			titulo.doAnimation();
	}
	
}
