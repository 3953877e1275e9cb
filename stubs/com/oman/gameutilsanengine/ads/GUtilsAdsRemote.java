// Stand-in for gameutilsanengine's ad loader: ad services are not rebuilt here. It only adds an
// empty banner view of the AdSize's size at the bottom of the frame; no ad is fetched.
package com.oman.gameutilsanengine.ads;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdSize;

public class GUtilsAdsRemote {

	public GUtilsAdsRemote(Context context, String packageName) {
	}

	public void checkPubli(Activity activity, FrameLayout frameLayout, String adId, String interstitialId, AdSize adSize) {
		float density = activity.getResources().getDisplayMetrics().density;
		frameLayout.addView(new View(activity), new FrameLayout.LayoutParams((int) (adSize.getWidth() * density),
				(int) (adSize.getHeight() * density), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
	}
}
