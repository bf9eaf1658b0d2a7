// Stand-in for the AdMob SDK (not available here): only the members this app calls.
package com.google.android.gms.ads;

/** Receives the answers to an ad load; the app overrides what it needs. */
public abstract class AdListener {

	public void onAdLoaded() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}

	public void onAdClosed() {
	}

	public void onAdLeftApplication() {
	}
}
