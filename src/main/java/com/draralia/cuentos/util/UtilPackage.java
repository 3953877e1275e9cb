/*
 * Chooses the banner and interstitial ad unit IDs and the premium flag from the running app's
 * package name; any other package name leaves both IDs null and premium false.
 */
package com.draralia.cuentos.util;

import android.content.Context;

public class UtilPackage {
	
	private String paquete;
	private String idAd;
	private String idInterstitial;
	private Boolean premium = false;
	private Context context;
	
	public UtilPackage(Context context)
	{
		this.context = context;
		// Must run after context is assigned, since it reads the package name from it.
		initialize();
	}
	
	private void initialize()
	{
		paquete = context.getPackageName();
		if(paquete.equals("com.draralia.cuentos"))
		{
			this.premium = false;
			idAd = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
			idInterstitial = "ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY";
		}else if(paquete.equals("com.draralia.cuentospremium"))
		{
			this.premium = true;
		}
	}
	
	public String getIdAd(){ return idAd;}
	public String getIdAdInterstitial(){ return idInterstitial;}
	public boolean isPremium(){return this.premium;}
}
