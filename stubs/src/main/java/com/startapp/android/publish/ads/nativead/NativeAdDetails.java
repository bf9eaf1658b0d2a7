// Stand-in for the StartApp SDK (not available here): only the members this app calls.
package com.startapp.android.publish.ads.nativead;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

/** One native ad, whose image is a plain solid-colour placeholder. */
public class NativeAdDetails {

	private final Bitmap image = Bitmap.createBitmap(300, 150, Bitmap.Config.ARGB_8888);

	NativeAdDetails() {
		image.eraseColor(Color.rgb(0x2E, 0x7D, 0x32));
	}

	public Bitmap getImageBitmap() {
		return image;
	}

	/**
	 * Reports nothing here, unlike StartApp.
	 */
	public void sendImpression(Context context) {
	}

	public void sendClick(Context context) {
	}
}
