// Stand-in for the AdMob SDK (not available here): what its two ad views share.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public abstract class BaseAdView extends View {

	private AdListener adListener;

	BaseAdView(Context context) {
		super(context);
	}

	/**
	 * Ignored; AdMob needs an ID before loadAd.
	 */
	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	public void loadAd(AdRequest adRequest) {
		AdRequest.answerNoFill(() -> adListener);
	}
}
