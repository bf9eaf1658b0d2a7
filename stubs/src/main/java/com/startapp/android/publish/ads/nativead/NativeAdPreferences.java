// Stand-in for the StartApp SDK (not available here): only the members this app calls.
package com.startapp.android.publish.ads.nativead;

public class NativeAdPreferences {

	int adsNumber = 1;

	public NativeAdPreferences setAdsNumber(int adsNumber) {
		this.adsNumber = adsNumber;
		return this;
	}

	/**
	 * Ignored; the image always exists here.
	 */
	public NativeAdPreferences setAutoBitmapDownload(boolean autoBitmapDownload) {
		return this;
	}

	public NativeAdPreferences setPrimaryImageSize(int primaryImageSize) {
		return this;
	}
}
