/*
 * Main menu screen: loads menu and title fonts, a title and two buttons (start and premium), and
 * shows them over the same scrolling background as the other screens. Button positions and entry
 * animations are reset both when the scene is built and on every resume, so returning to the menu
 * replays them. The back key is intercepted: unless backPressed is set, a press opens an exit
 * dialog and does not reach the activity.
 */
package com.draralia.cuentos.activities;

import android.graphics.Color;
import android.view.KeyEvent;

import com.draralia.cuentos.R;
import com.draralia.cuentos.constants.ConstantsGeneric;
import com.draralia.cuentos.graphics.GraphicBotonMenu;
import com.draralia.cuentos.graphics.GraphicTitle;
import com.oman.gameutilsanengine.GUtilsDialogs;
import com.oman.gameutilsanengine.GUtilsGraphicsSpriteAndEngine;
import com.oman.gameutilsanengine.GUtilsGraphicsTrueType;

import org.andengine.entity.scene.background.AutoParallaxBackground;
import org.andengine.entity.scene.background.ParallaxBackground;

public class ActivityGameMenu extends ActivityGameBasic {

	private GraphicTitle titulo;
	private GUtilsGraphicsSpriteAndEngine background;
	private GUtilsGraphicsTrueType fuenteTitle;
	private GUtilsGraphicsTrueType fuenteMenu;
	private GraphicBotonMenu boton_start, boton_premium;
	
	@Override
	public void onCreateResources(OnCreateResourcesCallback pOnCreateResourcesCallback) throws Exception {
		super.onCreateResources(pOnCreateResourcesCallback);
		
		background = new GUtilsGraphicsSpriteAndEngine(this, getTexture("fondo_1"));
		fuenteMenu = new GUtilsGraphicsTrueType(this, ConstantsGeneric.FONT_MENU, ConstantsGeneric.SIZE_FONT_MENU, Color.rgb(245, 245, 245), 256, 256);
		fuenteTitle = new GUtilsGraphicsTrueType(this, ConstantsGeneric.FONT_TITLE, ConstantsGeneric.SIZE_FONT_TITLE, Color.rgb(60, 60, 60), 256, 256);
		
		titulo = new GraphicTitle(this); 
		// Each button gets its own index, 0 for start and 1 for premium, with its label read from
		// string resources.
		boton_start = new GraphicBotonMenu(this, 0, getString(R.string.comenzar));
		boton_premium = new GraphicBotonMenu(this, 1, getString(R.string.premium));
		
		pOnCreateResourcesCallback.onCreateResourcesFinished();
		
	}

	@Override
	public void onCreateScene(OnCreateSceneCallback pOnCreateSceneCallback)
			throws Exception {
		super.onCreateScene(pOnCreateSceneCallback);		
		
		titulo.doAttachs();
		boton_start.doAttachs();
		boton_premium.doAttachs();
		
		// Same background as the other screens: the value grows 5 per second, so parallax_0
		// (factor -0.5) scrolls 2.5 units per second and parallax_2 (factor -4) scrolls 20.
		AutoParallaxBackground autoParallaxBackground = new AutoParallaxBackground(0, 0, 0, 5);
		autoParallaxBackground.attachParallaxEntity(new ParallaxBackground.ParallaxEntity(0.0f, background));
		autoParallaxBackground.attachParallaxEntity(new ParallaxBackground.ParallaxEntity(-0.5f, new GUtilsGraphicsSpriteAndEngine(this, getTexture("parallax_0"))));
		autoParallaxBackground.attachParallaxEntity(new ParallaxBackground.ParallaxEntity(-4.0f, new GUtilsGraphicsSpriteAndEngine(this, getTexture("parallax_2"))));
		
		mGameScene.setBackground(autoParallaxBackground);
		
		// Sorting after the attaches orders the title and buttons by z-index.
		mGameScene.sortChildren();

		// Buttons are positioned and animated only after they are attached to the scene.
		initBotones();		
		
		titulo.doAnimation();
		
		pOnCreateSceneCallback.onCreateSceneFinished(mGameScene);
	}

	
	
	@Override
	protected void creaBuildableTextures() {
		setSize(512, 1024);
		texturePaths = new String [] {
			"grf/game/backgrounds/fondo_1.jpg"
		};
				
		super.creaBuildableTextures();	
				
		// The scene below reads parallax_0 from this 1024 by 1024 atlas and parallax_2 from the
		// next one.
		listaBuildable.addTexture(this, new String[]{
				"grf/game/backgrounds/parallax_0.png",
				"grf/game/backgrounds/parallax_0.png"}, 1024, 1024);				
				
		listaBuildable.addTexture(this, new String[]{
				"grf/game/backgrounds/parallax_2.png"}, 512, 1024);  		
		
		// Button and title images get a third atlas of their own.
		listaBuildable.addTexture(this, new String[]{
				"grf/game/menu/boton.png",
				"grf/game/titulo.png"}, 512, 1024);		
		
	}
	
	@Override
	protected void onResume() {
		// On the first resume the buttons and title may not exist yet; initBotones and the null
		// check cover that.
		super.onResume();
		initBotones();
		if (titulo != null)
			titulo.doAnimation();
	}

	/**
	 * Checks only boton_start because both buttons are created together in onCreateResources.
	 * Positions are reset before animations start, so each run begins from the initial layout.
	 */
	private void initBotones() {
		if (boton_start != null) {
			boton_start.initPosition();
			boton_premium.initPosition();
			boton_start.initAnimation();
			boton_premium.initAnimation();
		}
	}

	/**
	 * Chooses what the back key does: false shows the exit dialog, true lets one press through to
	 * the activity and then resets to false.
	 */
	private boolean backPressed = false;
	
	@Override
	public boolean onKeyDown(final int pKeyCode, final KeyEvent pEvent) {
		// Returning true consumes the key, so the activity stays open while the dialog is up;
		// super handles the key only when backPressed is set.
		if(pKeyCode == KeyEvent.KEYCODE_BACK) {
			boolean isClosed = false;
			if ( backPressed ) {
				backPressed = false;
				isClosed = super.onKeyDown(pKeyCode, pEvent);
			}
			else {
				// ask the user before leaving
				GUtilsDialogs.doDialogExit(this);
				isClosed = true;
			}
			return isClosed;
		}
		// Other keys keep their default handling.
		return super.onKeyDown(pKeyCode, pEvent);
	}
	
///////////////////////////////////////////////////////////
// PUBLIC METHODS
	
	public GUtilsGraphicsTrueType getFontMenu() {
		return fuenteMenu;
	}
	
	public GUtilsGraphicsTrueType getFontTitle() {
		return fuenteTitle;
	}
	
}
