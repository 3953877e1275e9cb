/*
 * Shared AndEngine base for the game screens. It sets up a fixed-portrait camera and engine with
 * sound. It puts the render surface in a FrameLayout and sets up ads only when the install is not
 * premium. It loads the main font and one buildable texture atlas, and creates an empty touchable
 * scene. The engine calls onCreateEngineOptions, onCreateResources, onCreateScene and
 * onPopulateScene in that order. Subclasses set texturePaths and size before the atlas is built
 * and add their own resources. They must report each step finished, since the base
 * onCreateResources and onCreateScene never call their callbacks.
 */
package com.draralia.cuentos.activities;

import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.draralia.cuentos.constants.ConstantsGeneric;
import com.draralia.cuentos.util.UtilPackage;
import com.google.android.gms.ads.AdSize;
import com.oman.gameutilsanengine.GUtilsBuildableTextureList;
import com.oman.gameutilsanengine.GUtilsGraphicsTrueType;
import com.oman.gameutilsanengine.ads.GUtilsAdsRemote;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.view.RenderSurfaceView;
import org.andengine.ui.activity.BaseGameActivity;

public class ActivityGameBasic extends BaseGameActivity{

	protected Camera mCamera;
	protected Scene mGameScene;
	protected UtilPackage paquete;

	/**
	 * Atlas set built by creaBuildableTextures; the texture getters below read from it, so they
	 * only work once onCreateResources has run.
	 */
	protected GUtilsBuildableTextureList listaBuildable;
	/**
	 * Atlas width and height for texturePaths: 512 by 1024 unless setSize changes them before
	 * creaBuildableTextures reads them.
	 */
	protected int widthTexture = 512;
	protected int heightTexture = 1024;
	protected int sizeTexture = 50;
	/**
	 * File paths for the first atlas; null until a subclass assigns it in its
	 * creaBuildableTextures override.
	 */
	protected String texturePaths [];
	private GUtilsGraphicsTrueType fuenteMain;
	
	private FrameLayout	frameLayout;
	
	@Override
    protected void onSetContentView()
    {
        // The engine's render surface goes into a FrameLayout, not straight into the content view,
        // so that the same container can be handed to the ad helper below.
        this.frameLayout = new FrameLayout(this);
        final FrameLayout.LayoutParams frameLayoutLayoutParams = 
        	new FrameLayout.LayoutParams((ViewGroup.MarginLayoutParams) BaseGameActivity.createSurfaceViewLayoutParams());
        this.mRenderSurfaceView = new RenderSurfaceView(this);
        this.mRenderSurfaceView.setRenderer(mEngine, this);
        this.frameLayout.addView(this.mRenderSurfaceView, frameLayoutLayoutParams);
        
        // paquete is created in onCreateEngineOptions, which the engine runs before this method;
        // premium installs skip the ad setup entirely.
        if ( !paquete.isPremium() ) {
        
	        GUtilsAdsRemote adsRemote = new GUtilsAdsRemote(getApplicationContext(),getPackageName());
	        adsRemote.checkPubli(this, frameLayout, paquete.getIdAd(), paquete.getIdAdInterstitial(), AdSize.BANNER);
	        	        
        }
        
        // The FrameLayout, holding the surface and any ad view, fills the whole window.
        setContentView(this.frameLayout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
    }
	
	/**
	 * Only takes effect if called before creaBuildableTextures reads widthTexture and
	 * heightTexture.
	 */
	protected void setSize(int width, int height) {
		this.widthTexture = width;
		this.heightTexture = height;
	}
	
	@Override
	public EngineOptions onCreateEngineOptions() {
		
		// Built here because this is the earliest lifecycle hook, so onSetContentView can already
		// ask it about premium status.
		paquete = new UtilPackage(this);
		
		// The camera covers CAMERA_WIDTH by CAMERA_HEIGHT, and FillResolutionPolicy stretches that
		// area over the whole screen.
		mCamera = new Camera( 0, 0, ConstantsGeneric.CAMERA_WIDTH, ConstantsGeneric.CAMERA_HEIGHT);
		final EngineOptions engineOptions = 
				new EngineOptions(true, ScreenOrientation.PORTRAIT_FIXED,
					new FillResolutionPolicy(), mCamera);
	    engineOptions.getAudioOptions().setNeedsSound(true);
	    
	    return engineOptions;
	    
	}

	/**
	 * Loads the main font and the atlas but leaves the finished callback to the subclass, which
	 * must call it after its own loading.
	 */
	@Override
	public void onCreateResources(OnCreateResourcesCallback pOnCreateResourcesCallback)
			throws Exception {

		fuenteMain = new GUtilsGraphicsTrueType(this, ConstantsGeneric.FONT_MAIN, ConstantsGeneric.SIZE_FONT_MAIN, Color.rgb(245, 245, 245), 256, 256);
		
		creaBuildableTextures();
		
	}
	
	/**
	 * Subclasses override this to set texturePaths and sizes, call this version, then add further
	 * atlases to listaBuildable.
	 */
	protected void creaBuildableTextures() {
		
		listaBuildable = new GUtilsBuildableTextureList();
		listaBuildable.addTexture(this, texturePaths, widthTexture, heightTexture);
		
	}

	/**
	 * A new scene each time; touch areas bind on press, so later move and up events go to the area
	 * that got the press. Subclasses must call onCreateSceneFinished.
	 */
	@Override
	public void onCreateScene(OnCreateSceneCallback pOnCreateSceneCallback)
			throws Exception {

		mGameScene = new Scene();
		mGameScene.setTouchAreaBindingOnActionDownEnabled(true);
		
	}

	@Override
	public void onPopulateScene(Scene pScene,
			OnPopulateSceneCallback pOnPopulateSceneCallback) throws Exception {
		pOnPopulateSceneCallback.onPopulateSceneFinished();
	}	
	
	public Scene getScene() {
		return mGameScene;
	}
	
	public GUtilsBuildableTextureList getTextureList() {
		return listaBuildable;
	}
	
	/**
	 * Lookup by name in listaBuildable; the subclasses ask for names that match the base names of
	 * the files they add, such as fondo_1.
	 */
	public TextureRegion getTexture( String name ) {
		return listaBuildable.getTexture(name);
	}
	
	public TiledTextureRegion getTiledTexture( String name ) {
		return listaBuildable.getTiledTexture(name);
	}
	
	public GUtilsGraphicsTrueType getFontMain() {
		return fuenteMain;
	}
	
	public UtilPackage getPaquete() {
		return paquete;
	}
	
}
