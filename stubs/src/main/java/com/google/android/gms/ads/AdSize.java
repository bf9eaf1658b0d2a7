// Stand-in for the AdMob SDK (not available here): only the members this app calls.
package com.google.android.gms.ads;

public final class AdSize {

	public static final int FULL_WIDTH = -1;
	/** Full width, with the height left to the SDK (-2). */
	public static final AdSize SMART_BANNER = new AdSize(FULL_WIDTH, -2);

	/**
	 * Ignores both sizes, unlike AdMob.
	 */
	public AdSize(int width, int height) {
	}
}
