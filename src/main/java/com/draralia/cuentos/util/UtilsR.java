/*
 * Holds fixed integer constants named comenzar, premium and title.
 */
package com.draralia.cuentos.util;

public class UtilsR {

	public final static int comenzar = 2131034152;
	
	public static final int premium = 2131034153;
	
	public static final int title = 2131034154;

}
