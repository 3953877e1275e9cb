/*
 * Tale-choosing button: a long sprite with the tale's name centred on it, placed by a page and row
 * taken from its index. doAttachs adds it and its label to the scene and makes it touchable;
 * initPosition parks it off the left edge and initAnimation slides it in after a delay that grows
 * with the index. A tap with no animation running slides it off the right edge, and when that move
 * ends the tale activity starts with the name in the "tale" extra.
 */
package com.draralia.cuentos.graphics;

import android.content.Intent;

import com.draralia.cuentos.activities.ActivityGameChooseTale;
import com.draralia.cuentos.constants.ConstantsGeneric;
import com.draralia.cuentos.util.Utils;
import com.oman.gameutilsanengine.GUtilsGraphicsSpriteAndEngine;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.modifier.ease.EaseBackInOut;

public class GraphicBotonChooseTale extends GUtilsGraphicsSpriteAndEngine{

	private ActivityGameChooseTale activity;
	private Text texto;
	private String value;//texto que contiene
	private int posicion; //posicion dentro de los textos
	private int page=0;//pagina donde deberia estar
	private int lastPage=0;//la ultima pagina que estuvo
	/**
	 * Horizontal offset of this button's page: 480 per page, so page 1 buttons rest one screen to
	 * the right until that page is slid in.
	 */
	private float posX=0;
	/**
	 * Row on the button's own page, 0 to 7; index 10 gives page 1, row 2.
	 */
	private int posicionY=0;
	
	public GraphicBotonChooseTale(ActivityGameChooseTale activity, int posicion, String value){
		super(activity,activity.getTexture("boton_alargado"));
		this.value = value;
		this.posicion = posicion;
		this.posicionY = posicion;
		this.activity = activity;
		page = posicion/ConstantsGeneric.NUM_PER_PAGE;
		// lastPage is still 0 at this point, so any button past the first page has its row shifted
		// up by NUM_PER_PAGE for each page before its own.
		if(page!=lastPage){
			posicionY = posicionY-page*ConstantsGeneric.NUM_PER_PAGE;
		}
		this.lastPage = page;
		initPosition();
		posX = page*ConstantsGeneric.CAMERA_WIDTH;
		texto = new Text(0,0,activity.getFontBotonTale().getFont(),Utils.limpiaTexto(value),activity.getVertexBufferObjectManager());
		// Label coordinates are relative to the button, since texto is attached as its child; this
		// centres it.
		texto.setPosition(this.getWidth()/2-texto.getWidth()/2,this.getHeight()/2-texto.getHeight()/2);
		
	}
	
	public void initPosition() {
		// Starts just off the left edge; y = 90 + row*1.2*height, so rows are spaced at 1.2 button
		// heights.
		this.setPosition(-this.getWidth()-10, 400+ (posicionY* this.getHeight()*1.2f)-310);
	}
	
	public void doAttachs() {
		activity.getScene().attachChild(this);
		activity.getScene().registerTouchArea(this);
		this.attachChild(texto);
	}
	



	public void initAnimation() {
		// Buttons enter one after another, 0.2 s apart; index 10 waits 2.2 s. The slide starts
		// from the current x, so initPosition must run first.
		DelayModifier pause = new DelayModifier(posicion*0.2f+0.2f);
		MoveModifier entrar = new MoveModifier(0.4f, this.getX(), ConstantsGeneric.CAMERA_WIDTH/2-getMediumWidth()+posX, this.getY(), this.getY(),
				EaseBackInOut.getInstance());
		registerEntityModifier(new SequenceEntityModifier(pause,entrar));
	}
	
	
	public void sacar(){
		MoveModifier sacar = new MoveModifier(0.4f, this.getX(), ConstantsGeneric.CAMERA_WIDTH, this.getY(), this.getY(),
				EaseBackInOut.getInstance()){
			@Override
		    protected void onModifierFinished(IEntity pItem) {
		    	super.onModifierFinished(pItem);
		    	Intent myIntent = new Intent();
		    	myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		    	// The name goes through Utils.ensuciaTexto here; the tale screen passes the
		    	// received extra through Utils.limpiaTexto for its header.
		    	myIntent.putExtra("tale", Utils.ensuciaTexto(value));
		    	myIntent.setClassName(activity.getApplicationContext().getPackageName(), activity.getApplicationContext().getPackageName()+".activities.ActivityGameTale");
		    	activity.getApplicationContext().startActivity(myIntent);
		    };
		};
		this.registerEntityModifier(sacar);
	}
	
	
	
	@Override
	public boolean onAreaTouched(TouchEvent e, float pX, float pY) {
		// Ignored while the button moves, so a second tap can't open the tale twice.
		if(e.isActionDown() && getEntityModifierCount()==0){
			sacar();
		}
		return true;
	}

}
