// Stand-in for the AdMob SDK (not available here): only the members this app calls.
package com.google.android.gms.ads;

import android.content.Context;

/** Banner view: an empty view whose loads are answered with no fill. */
public final class AdView extends BaseAdView {

	public AdView(Context context) {
		super(context);
	}

	/**
	 * Size ignored here, unlike AdMob.
	 */
	public void setAdSize(AdSize adSize) {
	}
}
