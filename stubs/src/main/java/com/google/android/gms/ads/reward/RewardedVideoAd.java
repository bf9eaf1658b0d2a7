// Stand-in for the AdMob SDK (not available here): the app only declares a field of this type.
package com.google.android.gms.ads.reward;

public interface RewardedVideoAd {
}
