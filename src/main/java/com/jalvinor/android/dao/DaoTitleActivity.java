/*
 * Adds to the exit-on-broadcast base a helper that builds a BANNER AdView for the app's ad unit,
 * requests an ad and appends the view to the adLayout container.
 */
package com.jalvinor.android.dao;

import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/**
 * Base of the screens with a title bar. displayAd() puts a banner into the layout's adLayout.
 */
public class DaoTitleActivity extends BroadcastExitActivity {

	protected void displayAd() {
		LinearLayout layoutAd = findViewById(R.id.adLayout);
		// A layout without adLayout gets no banner rather than a NullPointerException. The helper
		// must run after setContentView, or findViewById finds nothing.
		if (layoutAd != null) {
			AdView adView = new AdView(this);
			adView.setAdUnitId(Constants.ADNO);
			adView.setAdSize(AdSize.BANNER);
			adView.loadAd(new AdRequest.Builder().build());
			layoutAd.addView(adView);
		}
	}
}
