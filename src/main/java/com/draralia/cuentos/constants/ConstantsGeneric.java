/*
 * Shared constants: ad unit ids, the 480 x 800 camera and frame rate, and font asset paths with
 * sizes for the menu, tale and title text.
 */
package com.draralia.cuentos.constants;

public class ConstantsGeneric {

	public static final String MY_AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
	public static final String MY_AD_UNIT_ID_INTERSTITIAL = "ca-app-pub-0000000000000000/1111111111";
	/**ANDENGINE*/
	public static final int NUM_PER_PAGE = 8;
	/**
	 * Also the width of one chooser page, so a page slide moves buttons by 480.
	 */
	public static final int CAMERA_WIDTH = 480;
	public static final int CAMERA_HEIGHT = 800;
	public static final int FPS = 60;
	/** FUENTES **/
	public static final String FONT_MENU = "grf/fonts/saucerbb.ttf";
	public static final float SIZE_FONT_MENU = 25;
	//TALE
	public static final String FONT_BOTON_TALE = "grf/fonts/negotiate.ttf";
	public static final float SIZE_FONT_BOTTON_TALE = 32;
	public static final String FONT_TALE = "grf/fonts/negotiate.ttf";
	public static final float SIZE_FONT_TALE = 26;
	public static final String FONT_MAIN = "grf/fonts/negotiate.ttf";
	public static final float SIZE_FONT_MAIN = 20;
	public static final String FONT_TITLE = "grf/fonts/saucerbb.ttf";
	public static final float SIZE_FONT_TITLE = 60;
}
