/*
 * Parses one '@'-separated record into a category, a question and its answers, where the first
 * answer is the correct one; answers are handed out as shuffled copies.
 */
package com.draralia.cuentos.util;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;

public class UtilDatos
{

	private String pregunta;
	private String categoria;
	private ArrayList<String> respuestas;
	
	public UtilDatos(String linea)
	{
		// Needs at least two fields or tmp[1] throws; "A@Q@yes@no" gives category A, question Q,
		// answers [yes, no] and correct answer yes.
		String[] tmp = linea.split("@"); 
		this.pregunta = tmp[1];
		this.categoria = tmp[0];
		respuestas = new ArrayList<String>(tmp.length); 
		
		for(int i=2;i<tmp.length;i++)
		{
			respuestas.add(tmp[i]);
		}
	}
	
	public String getPregunta()
	{
		return pregunta;
	}
	
	public String getCategoria()
	{
		Log.d("DOY","Es una "+categoria);
		return categoria;
	}
	
	public boolean isRespuestaAcertada(String respuesta)
	{
		return respuesta.equals(respuestas.get(0));
	}
	
	public String getRespuestaAcertada()
	{
		return respuestas.get(0);
	}
	
	public ArrayList<String> getRespuestas()
	{
		// Only the copy is shuffled, so index 0 of respuestas keeps the correct answer.
		ArrayList<String> resp = (ArrayList<String>) respuestas.clone();
		Collections.shuffle(resp);
		return resp;
	}
	
}
