/*
 * Main-menu button with a text label, like the tale button but with one row per index and no
 * paging. It is parked off the left edge and slides in after an index-based delay. A tap slides it
 * off the right edge; when that ends, its value picks what opens: the store page for the premium
 * string, or the tale chooser for the start string.
 */
package com.draralia.cuentos.graphics;

import android.content.Intent;
import android.net.Uri;

import com.draralia.cuentos.R;
import com.draralia.cuentos.activities.ActivityGameMenu;
import com.draralia.cuentos.constants.ConstantsGeneric;
import com.oman.gameutilsanengine.GUtilsGraphicsSpriteAndEngine;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.modifier.ease.EaseBackInOut;

public class GraphicBotonMenu extends GUtilsGraphicsSpriteAndEngine{

	private ActivityGameMenu activity;
	private Text texto;
	private String value;//texto que contiene
	private int posicion; //posicion dentro de los textos
	
	public GraphicBotonMenu(ActivityGameMenu activity, int posicion, String value){
		super(activity,activity.getTexture("boton"));
		this.value = value;
		this.posicion = posicion;
		this.activity = activity;
		initPosition();
		texto = new Text(0,0,activity.getFontMenu().getFont(),value,activity.getVertexBufferObjectManager());
		texto.setPosition(this.getWidth()/2-texto.getWidth()/2,this.getHeight()/2-texto.getHeight()/2);
		
	}
	
	public void initPosition() {
		// Off the left edge at y = 280 + posicion*1.2*height.
		this.setPosition(-this.getWidth()-10, 400+ (posicion* this.getHeight()*1.2f)-120);
	}
	
	public void doAttachs() {
		activity.getScene().attachChild(this);
		activity.getScene().registerTouchArea(this);
		this.attachChild(texto);
	}
	



	public void initAnimation() {
		// Index 0 waits 0.2 s, index 2 waits 0.6 s, before its 0.4 s slide.
		DelayModifier pause = new DelayModifier(posicion*0.2f+0.2f);
		MoveModifier entrar = new MoveModifier(0.4f, this.getX(), ConstantsGeneric.CAMERA_WIDTH/2-getMediumWidth(), this.getY(), this.getY(),
				EaseBackInOut.getInstance());
		registerEntityModifier(new SequenceEntityModifier(pause,entrar));
	}
	
	
	public void sacar(){
		MoveModifier sacar = new MoveModifier(0.4f, this.getX(), ConstantsGeneric.CAMERA_WIDTH, this.getY(), this.getY(),
				EaseBackInOut.getInstance()){
			@Override
		    protected void onModifierFinished(IEntity pItem) {
		    	super.onModifierFinished(pItem);
		    	Intent myIntent;
		    	// Compared with string resources, so value must match the resource text exactly.
		    	if (value.equals(activity.getString(R.string.premium))){
		    		myIntent=new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.draralia.cuentospremium"));
		    		myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		    	}else{
			    	myIntent = new Intent();
			    	myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			    	String act="";
			    	if(value.equals(activity.getString(R.string.comenzar))){
			    		act="ActivityGameChooseTale";
			    	}
			    	myIntent.setClassName(activity.getApplicationContext().getPackageName(), activity.getApplicationContext().getPackageName()+".activities."+act);
		    	}
		    	// The new-task flag is set in both branches because the start uses the application
		    	// context, not an Activity.
		    	activity.getApplicationContext().startActivity(myIntent);
		    };
		};
		this.registerEntityModifier(sacar);
	}
	
	
	
	@Override
	public boolean onAreaTouched(TouchEvent e, float pX, float pY) {
		if(e.isActionDown()){
			sacar();
		}
		return true;
	}

	/**
	 * Changes only the action chosen in sacar; the label keeps the text given to the constructor.
	 */
	public void setValue(String value) {
		this.value = value;
	}

}
