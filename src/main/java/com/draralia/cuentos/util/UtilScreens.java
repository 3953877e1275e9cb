/*
 * Reads story files from the app's "cuentos" asset folder: loadTalesNames lists the file names and
 * records their count, and loadScreen returns one file's full text. Failures are logged rather
 * than thrown.
 */
package com.draralia.cuentos.util;

import android.content.res.AssetManager;
import android.util.Log;

import com.draralia.cuentos.activities.ActivityGameBasic;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;

public class UtilScreens 
{
	
	private ArrayList<UtilDatos> screen;
	/**
	 * Number of story files found; stays 0 until loadTalesNames succeeds.
	 */
	private int max;
	
	
	/**
	 * Obtiene los nombres de los cuentos y devuelve un Array de String
	 * con el nombre de los cuentos.
	 */
	public String[] loadTalesNames(ActivityGameBasic activity)
	{
		AssetManager assetMgr = activity.getAssets();
		String[] talesNames=null;
		try
		{
			talesNames = assetMgr.list("cuentos");
			max = talesNames.length;
		}catch(IOException e)
		{
			Log.d("ERROR","Error al cargar cuentos "+e.getMessage());
		}
		
		// Null when the listing threw an IOException.
		return talesNames;
	}
	
	
	public String loadScreen(ActivityGameBasic activity,String cuento)
	{
		AssetManager am = activity.getAssets();
		ArrayList<UtilDatos> screenTmp = new ArrayList<UtilDatos>();
		String linea ="";
		try
		{
			InputStream  fichero =am.open("cuentos/"+cuento);
			BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(fichero));
			String readLine;
			while((readLine = bufferedReader.readLine()) != null)
			{
				// readLine strips line terminators, so each line is re-ended with \n; lines "a"
				// and "b" give "a\nb\n", and an empty file gives "".
				linea += readLine +"\n";
			}
			fichero.close();
			bufferedReader.close();
		}catch(Exception e)
		{
			// Whatever text was read before the failure is still returned, possibly empty.
			Log.d("ERRORSCREEN"," Error al cargar el cuento "+cuento+" "+e.getMessage());
		}
		
		Collections.shuffle(screenTmp);
		return linea;
	}
	
	public int getMax()
	{
		return this.max;
	}
	
	public ArrayList<UtilDatos> getDatos()
	{
		return this.screen;
	}
	
}
