// Stand-in for Google Mobile Ads' InterstitialAd (the SDK is not served here). No ad server is
// reached, so no ad ever loads: isLoaded() stays false and show() shows nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

	public InterstitialAd(Context context) {
	}

	/**
	 * The stub ignores repeat calls, whereas the SDK throws IllegalStateException if the unit ID
	 * is set twice.
	 */
	public void setAdUnitId(String adUnitId) {
	}

	public void loadAd(AdRequest request) {
	}

	public boolean isLoaded() {
		return false;
	}

	public void show() {
	}
}
