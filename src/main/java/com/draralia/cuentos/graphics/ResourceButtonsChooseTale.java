/*
 * Pager for the tale chooser: it builds one button per tale name and two arrow sprites that slide
 * every button a page width left or right. actual holds the shown page, and moviendo, set by the
 * slide modifiers, blocks new slides while one runs. doAttachs adds everything to the scene;
 * initAnimations resets to page 0 and replays the entry.
 */
package com.draralia.cuentos.graphics;

import com.draralia.cuentos.activities.ActivityGameChooseTale;
import com.draralia.cuentos.constants.ConstantsGeneric;
import com.draralia.cuentos.util.UtilScreens;
import com.oman.gameutilsanengine.GUtilsGraphicsSpriteAndEngine;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.input.touch.TouchEvent;

public class ResourceButtonsChooseTale {
	
	private GraphicBotonChooseTale[] botones;
	private int actual = 0;
	private int maxPages;
	private GUtilsGraphicsSpriteAndEngine left;
	private GUtilsGraphicsSpriteAndEngine right;
	private ActivityGameChooseTale activity;
	private boolean moviendo;
	private String[] cuentos;
	
	public ResourceButtonsChooseTale(ActivityGameChooseTale activity){
		this.activity=activity;
		UtilScreens screen = new UtilScreens();
		cuentos = screen.loadTalesNames(activity);
		// cuentos must hold at least getMax entries, one per button.
		botones = new GraphicBotonChooseTale[screen.getMax()];
		for(int i=0;i<screen.getMax();i++){
			botones[i] = new GraphicBotonChooseTale(activity, i, cuentos[i]);
		}
		// Index of the last page: actual ranges from 0 to maxPages, for example 0..1 with 16 buttons.
		maxPages = (botones.length-1)/ConstantsGeneric.NUM_PER_PAGE;
		left = new GUtilsGraphicsSpriteAndEngine(activity, activity.getTexture("flecha")){
			@Override
			public boolean onAreaTouched(TouchEvent e, float pX, float pY) {
				if(e.isActionDown()){
					moveLeft();
				}
				return true;
			}
		};
		left.setFlippedHorizontal(true);
		right = new GUtilsGraphicsSpriteAndEngine(activity, activity.getTexture("flecha")){
			@Override
			public boolean onAreaTouched(TouchEvent e, float pX, float pY) {
				if(e.isActionDown()){
					moveRight();
				}
				return true;
			}
		};		
		left.setPosition(120,660);
		// Mirrors the left arrow: its right edge sits 120 px from the screen's right edge.
		right.setPosition(ConstantsGeneric.CAMERA_WIDTH-left.getX()-right.getWidth(),left.getY());
	}

	private void moveLeft() {
		// Ignores arrow taps while a page slide or the entry is running, so the page index can't
		// get ahead of the buttons. The last button's entry is the last to end.
		if(!moviendo){
			if(actual>0 && botones[botones.length-1].getEntityModifierCount()==0){
				actual--;
				move(-ConstantsGeneric.CAMERA_WIDTH);
			}
		}
	}
	
	private void moveRight() {
		if(!moviendo){
			// With no buttons, maxPages is (0-1)/8 = 0, so this test fails before botones[-1] is
			// read.
			if(actual<maxPages && botones[botones.length-1].getEntityModifierCount()==0){
				actual++;
				// A positive step moves buttons left, bringing the next page in from the right.
				move(ConstantsGeneric.CAMERA_WIDTH);
			}
		}
	}	
	
	private void move(float next) {
		for(int i=0;i<botones.length;i++){
			// Each button slides by next over 1 s from where it is now; all of them share the
			// moviendo flag, set on start and cleared on finish.
			MoveModifier desplazar = new MoveModifier(1, botones[i].getX(), botones[i].getX()-next, botones[i].getY(), botones[i].getY()){
				@Override
			    protected void onModifierFinished(IEntity pItem) {
			    	super.onModifierFinished(pItem);
			    	moviendo = false;
			    };
			    @Override
			    protected void onModifierStarted(IEntity pItem) {
			       super.onModifierStarted(pItem);
			       moviendo = true;
			    }
			};
			botones[i].registerEntityModifier(desplazar);
		}
	}


	public void doAttachs() {
		for(int i=0;i<botones.length;i++){
			botones[i].doAttachs();
		}
		activity.getScene().attachChild(left);
		activity.getScene().attachChild(right);
		activity.getScene().registerTouchArea(left);
		activity.getScene().registerTouchArea(right);
	}

	public void initAnimations() {
		// The entry always starts again from the first page.
		actual = 0;
		for(int i=0;i<botones.length;i++){
			// initPosition resets x off the left edge, so the entry lands each button back in its
			// page-0 layout whatever page was shown.
			botones[i].initPosition();
			botones[i].initAnimation();
		}
	}
}
