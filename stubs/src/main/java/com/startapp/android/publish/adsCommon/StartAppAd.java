// Stand-in for the StartApp SDK (not available here): only the members this app calls.
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

/** Interstitial that always fills; showing it only lets the app go on. */
public class StartAppAd extends Ad {

	public StartAppAd(Context context) {
	}

	public static void disableSplash() {
	}

	/** Answers on the main looper after the call returns, as the network SDK does. */
	public void loadAd(final AdEventListener listener) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				listener.onReceiveAd(StartAppAd.this);
			}
		});
	}

	/**
	 * Shows nothing, unlike StartApp's full-screen ad.
	 */
	public void showAd() {
	}
}
