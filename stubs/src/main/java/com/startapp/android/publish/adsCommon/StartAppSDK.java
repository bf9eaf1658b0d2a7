// Stand-in for the StartApp SDK (not available here): only the members this app calls.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public final class StartAppSDK {

	/** Nothing to set up in the stand-in; the app goes on as after a real init. */
	public static void init(Context context, String appId, boolean returnAds) {
	}
}
