// Stand-in for the AdMob SDK (not available here): only the members this app calls.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Supplier;

/** An ad request. With no Google Play services here, every load is answered with no fill. */
public final class AdRequest {

	public static final int ERROR_CODE_NO_FILL = 3;

	public static final class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}

	/**
	 * Answers a load on the main looper after the call returns, as the network SDK does; the
	 * listener is read then, since callers set it after loadAd.
	 */
	static void answerNoFill(final Supplier<AdListener> listener) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				AdListener adListener = listener.get();
				if (adListener != null) {
					adListener.onAdFailedToLoad(ERROR_CODE_NO_FILL);
				}
			}
		});
	}
}
