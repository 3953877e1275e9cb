package com.draralia.cuentos.util;

public final class Utils {
	
	/**
	 * Formatea el nombre de los cuentos para mostrarlo al usuario.
	 */
	public static String limpiaTexto(String texto)
	{
		return texto.replace("_", " ").replace("nnn", "ñ");
	}
	
	/**
	 * Only turns spaces back into "_". A "ñ" from limpiaTexto is not restored.
	 */
	public static String ensuciaTexto(String texto)
	{
		return texto.replace(" ", "_");
	}
}
