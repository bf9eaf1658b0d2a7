// Stand-in for the StartApp SDK (not available here): only the members this app calls.
package com.startapp.android.publish.ads.banner.bannerstandard;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

/** Banner: a plain solid-colour view. */
public class BannerStandard extends View {

	public BannerStandard(Context context) {
		super(context);
		setBackgroundColor(Color.rgb(0x15, 0x65, 0xC0));
	}
}
