// Stand-in for the AdMob SDK (not available here): only the members this app calls.
package com.google.android.gms.ads;

import android.content.Context;

/** Full-screen ad that never fills here, so it is never loaded and shows nothing. */
public final class InterstitialAd {

	private AdListener adListener;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	public void loadAd(AdRequest adRequest) {
		AdRequest.answerNoFill(() -> adListener);
	}

	/**
	 * Always false; AdMob gives true once loaded.
	 */
	public boolean isLoaded() {
		return false;
	}

	public void show() {
	}
}
