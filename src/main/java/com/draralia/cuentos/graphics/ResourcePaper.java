/*
 * Tale reading page: a header with the tale's name, and under it a tall white sheet with a shadow
 * holding the story text and an end image. Everything hangs from the header sprite, so doPagSig
 * and doPagAnt scroll the whole page by moving only the header, 500 px at a time. The constructor
 * needs the "tale" extra, used for the header label and to load the story through UtilScreens;
 * doAttachs builds the hierarchy and adds the arrows.
 */
package com.draralia.cuentos.graphics;

import com.draralia.cuentos.activities.ActivityGameTale;
import com.draralia.cuentos.constants.ConstantsGeneric;
import com.draralia.cuentos.util.UtilScreens;
import com.draralia.cuentos.util.Utils;
import com.oman.gameutilsanengine.GUtils;
import com.oman.gameutilsanengine.GUtilsGraphicsSpriteAndEngine;

import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.text.Text;

public class ResourcePaper {
	
	private GUtilsGraphicsSpriteAndEngine cabecera;
	private Text textoCabecera;
	private Rectangle fondoCuentoSombra;
	private Rectangle fondoCuento;
	private Text textoCuento;
	private GUtilsGraphicsSpriteAndEngine fin;
	private ActivityGameTale activity;
	private int despl = 500;
	private ResourceFlechas flechas;
	private int cabeceraInicialY = 30;
	
	public ResourcePaper(ActivityGameTale activity){
		this.activity = activity;
		cabecera = new GUtilsGraphicsSpriteAndEngine(activity,activity.getTexture("boton_alargado"));
		cabecera.setPosition(ConstantsGeneric.CAMERA_WIDTH/2-cabecera.getMediumWidth(), cabeceraInicialY);
		String s_tale = activity.getIntent().getExtras().getString("tale");
		textoCabecera = new Text(0,0,activity.getFontCuentoBlanco().getFont(),Utils.limpiaTexto(s_tale),activity.getVertexBufferObjectManager());
		textoCabecera.setPosition(cabecera.getMediumWidth()-textoCabecera.getWidth()/2,cabecera.getMediumHeight()-textoCabecera.getHeight()/2);
		UtilScreens util = new UtilScreens();
		// The story is wrapped by GUtils.wrap with a width of 31 before it is laid out as a Text.
		String cuento = GUtils.wrap(util.loadScreen(activity,s_tale), 31);
		float margin = 50.0f;
		float padding = 10;
		
		// Black shadow 390 px wide (480 - 2*50 + 10) and 10000 px tall, centred under the header
		// 20 px below it, in header coordinates.
		fondoCuentoSombra = new Rectangle(0,0,ConstantsGeneric.CAMERA_WIDTH-2*margin+padding,10000,activity.getVertexBufferObjectManager());
		fondoCuentoSombra.setPosition(cabecera.getMediumWidth()-fondoCuentoSombra.getWidth()/2, cabecera.getHeight()+20);
		fondoCuentoSombra.setColor(0, 0, 0);
		fondoCuentoSombra.setZIndex(100);
		// White sheet 380 px wide at y = -10 inside the shadow, so the black shows as a 10 px band
		// on the right and at the bottom.
		fondoCuento = new Rectangle(0,-padding,ConstantsGeneric.CAMERA_WIDTH-2*margin,10000,activity.getVertexBufferObjectManager()); 
		fondoCuento.setColor(1,1,1);
		fondoCuento.setZIndex(0);
		textoCuento = new Text(0, 0, activity.getFontCuento().getFont(), cuento, activity.getVertexBufferObjectManager());
		textoCuento.setPosition(padding, padding);
		fin = new GUtilsGraphicsSpriteAndEngine(activity, activity.getTexture("fin"));
		// y = 10 + text height + 100, in the header's coordinates, as fin becomes a header child.
		fin.setPosition(cabecera.getMediumWidth()-fin.getMediumWidth(), textoCuento.getY()+textoCuento.getHeight()+100);
		fondoCuento.setZIndex(200);
		flechas = new ResourceFlechas(activity);
	}

	public void doPagSig() {
		// Moves the header up by 500 px. Its attached children scroll with it. A tap while a
		// scroll runs is ignored, so the page stays on a 500 px step.
		if(cabecera.getEntityModifierCount()>0) return;
		float finY = cabecera.getY()-despl;
		MoveModifier subir = new MoveModifier(1, cabecera.getX(), cabecera.getX(), cabecera.getY(), finY);
		cabecera.registerEntityModifier(subir);
	}

	public void doPagAnt() {
		if(cabecera.getEntityModifierCount()>0) return;
		float finY = cabecera.getY()+despl;
		// From y = -970 the target -470 is above the start and is used; from -200 the target 300
		// is clamped to the start at 30.
		if(finY<cabeceraInicialY){
			MoveModifier bajar = new MoveModifier(1, cabecera.getX(), cabecera.getX(), cabecera.getY(), finY);
			cabecera.registerEntityModifier(bajar);
		}else if(finY!=cabecera.getY()){
			finY = cabeceraInicialY;
			MoveModifier bajar = new MoveModifier(1, cabecera.getX(), cabecera.getX(), cabecera.getY(), finY);
			cabecera.registerEntityModifier(bajar);
		}
	}
	
	public void doAttachs(){
		
		fondoCuentoSombra.attachChild(fondoCuento);
		fondoCuentoSombra.attachChild(textoCuento);
		cabecera.attachChild(fondoCuentoSombra);
		cabecera.attachChild(textoCabecera);
		cabecera.attachChild(fin);
		activity.getScene().attachChild(cabecera);
		flechas.doAttachs();
	}
	
}
