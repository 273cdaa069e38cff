// Stand-in for Google Mobile Ads' AdSize (the SDK is not served here): only what the app calls.
package com.google.android.gms.ads;

public class AdSize {

	/**
	 * Carries no dimensions here, whereas the SDK's BANNER is 320 by 50 dp.
	 */
	public static final AdSize BANNER = new AdSize();
}
