/*
 * Shows AdMob banner, interstitial and native express ads, falling back to StartApp ads when AdMob
 * fails. The constructor starts loading an AdMob interstitial into a static field, and that
 * interstitial reloads itself each time it is closed. The banner and native methods try AdMob
 * first and, on failure, put a StartApp ad into the same layout. Counters in AdmobSupprortingClass
 * record each network's use: STARTAPPSPLASH rises with each StartApp fallback and drops to 0 when
 * an AdMob ad loads or shows, and Splash_Screen reads it to decide whether to disable the StartApp
 * splash. All StartApp native loads share the fields relative and nativeAd, so the image goes to
 * whichever layout was set last.
 */
package android;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.startapp.android.publish.ads.banner.bannerstandard.BannerStandard;
import com.startapp.android.publish.ads.nativead.NativeAdDetails;
import com.startapp.android.publish.ads.nativead.NativeAdPreferences;
import com.startapp.android.publish.ads.nativead.StartAppNativeAd;
import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

import java.util.ArrayList;

@SuppressWarnings("deprecation")
public class StatusInfoAds {

    RewardedVideoAd mRewardedVideoAd;
    Context statusInfoContext;

	/**
	 * This is static, so every instance shows the interstitial created by the most recent load,
	 * and each reload reassigns it.
	 */
	public static InterstitialAd interstitialAds;
	public static InterstitialAd interstitialAds1;
    StartAppAd startAppAd;

    StartAppNativeAd startAppNativeAd;
    /**
     * This sets the splash period: the StartApp splash stays enabled on one launch out of every
     * StatusInfoCountSplashOpened + 1.
     */
    static int StatusInfoCountSplashOpened = 1;
    /**
     * This is the primary image size code sent with StartApp native requests, chosen from the
     * screen density in the constructor.
     */
    int Start_App_Native;
    static int XX;
    static int YY;

    /**
     * This holds the last StartApp native ad received and is read by every native click listener.
     * It is only ever assigned non-null values, so once an ad has arrived it is never null again.
     */
    NativeAdDetails nativeAd = null;
    ImageView imgFreeApp = null;
    TextView txtFreeApp = null;
    /**
     * Each native method overwrites this field, and nativeAdListener paints into its current
     * value.
     */
    RelativeLayout relative;
	String Inter = "";


    /**
     * The Context must provide resources, because getDensityName reads the display density.
     * Inter_ID is kept in a field so that later interstitial reloads reuse it.
     */
    public StatusInfoAds(Context mcontext, String Inter_ID)
	{
        statusInfoContext = mcontext;
		Inter = Inter_ID;
        startAppAd = new StartAppAd(statusInfoContext);
        startAppNativeAd = new StartAppNativeAd(statusInfoContext);
        Start_App_Native= getDensityName(statusInfoContext);

		LoadStatusInfoAdmobItrestialAds(statusInfoContext,Inter_ID);
    }


    public void Splash_Screen(Context context)
	{
		// The splash alternation runs only while fewer than 10 StartApp ads have been counted
		// since AdMob last succeeded. At 10 or more, this method leaves the splash setting alone.
		if(AdmobSupprortingClass.getSTARTAPPSPLASH(context) < 10)
		{

			// With a period of 1, a stored count of 0 disables the splash and stores 1. The next
			// launch finds 1, resets the count to 0 and leaves the splash enabled.
			if(AdmobSupprortingClass.getsplash(context) == StatusInfoCountSplashOpened)
			{
				AdmobSupprortingClass.setsplash(context, 0);
			}
			else
			{
				StartAppAd.disableSplash();
                AdmobSupprortingClass.setsplash(context, (AdmobSupprortingClass.getsplash(context) + 1));
			}
		}
    }

    public void Banner(final RelativeLayout Ad_Layout, final Context context, String Ad_Id) {
        //getting adview
        final AdView mAdView = new AdView(context);
        mAdView.setAdSize(AdSize.SMART_BANNER);
        mAdView.setAdUnitId(Ad_Id);

        //requesting for admob adview
        AdRequest adre = new AdRequest.Builder().build();
        mAdView.loadAd(adre);
        // The AdView is added before its result is known. On failure it stays in the layout, and
        // the StartApp banner is added alongside it.
        Ad_Layout.addView(mAdView);

        //if admob failed to load banner go for startapp banner
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                Ad_Layout.setVisibility(View.VISIBLE);
                super.onAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(int i) {
                DisplayMetrics metrics = statusInfoContext.getResources().getDisplayMetrics();
                // This fixes the layout height at one eleventh of the screen, for example 200 px
                // on a 2200 px tall display, giving the wrap_content StartApp banner a set band.
                Ad_Layout.getLayoutParams().height = metrics.heightPixels / 11;
                BannerStandard startAppBanner = new BannerStandard(context);
                RelativeLayout.LayoutParams bannerParameters =
                        new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                bannerParameters.addRule(RelativeLayout.CENTER_HORIZONTAL);
                bannerParameters.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                Ad_Layout.setBackgroundColor(Color.TRANSPARENT);
                Ad_Layout.setVisibility(View.VISIBLE);
                Ad_Layout.addView(startAppBanner, bannerParameters);
            }
        });
    }


       /**
        * Creates a new static interstitial and starts its load. onAdClosed calls back into this
        * method, so after each show a fresh ad is loading. Any exception during setup is
        * swallowed.
        */
       public void LoadStatusInfoAdmobItrestialAds(Context context,String Ad_Id) {
        try {
               AdRequest adRequest = new AdRequest.Builder().build();
               interstitialAds = new InterstitialAd(context);
               interstitialAds.setAdUnitId(Ad_Id);
               interstitialAds.loadAd(adRequest);
               interstitialAds.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(int i) {


            }

            @Override
            public void onAdClosed() {
                // The fields are used rather than the parameters, so each reload targets the
                // constructor's context and ad unit id.
                LoadStatusInfoAdmobItrestialAds(statusInfoContext, Inter);

            }
        });

    } catch (Exception e) {
    }
}

    /**
     * If the AdMob interstitial is ready, this shows it, resets the StartApp streak and counts the
     * view in rewardg. Otherwise it loads a StartApp interstitial and shows it once received,
     * counting it in reward and in the streak.
     */
    public void ShowIntrestialAds(Context context) {
        if (interstitialAds.isLoaded())
		{
            interstitialAds.show();
            AdmobSupprortingClass.setSTARTAPPSPLASH(statusInfoContext, 0);
            AdmobSupprortingClass.setrewardg(statusInfoContext, (AdmobSupprortingClass.getrewardg(statusInfoContext) + 1));
        } else
		{
            startAppAd.loadAd(new AdEventListener()
			{
                @Override
                public void onReceiveAd(Ad ad) {

                    startAppAd.showAd();
                    AdmobSupprortingClass.setreward(statusInfoContext, (AdmobSupprortingClass.getreward(statusInfoContext) + 1));
                    AdmobSupprortingClass.setSTARTAPPSPLASH(statusInfoContext, (AdmobSupprortingClass.getSTARTAPPSPLASH(statusInfoContext) + 1));
                    // A new AdMob load starts here, so a later call may find an interstitial
                    // ready.
                    LoadStatusInfoAdmobItrestialAds(statusInfoContext, Inter);
                }

                @Override
                public void onFailedToReceiveAd(Ad ad) {
                }
            });
        }
    }

    /**
     * Loads a separate interstitial into interstitialAds1 and shows it as soon as it loads,
     * falling back to a StartApp ad on failure. Unlike ShowIntrestialAds, it never reloads
     * afterwards and does not reset the STARTAPPSPLASH streak when AdMob succeeds.
     */
    public void StatusInfoAdmobItrestialAdsCompelsry(final Context context, String Ad_Id) {
        try {
            AdRequest adRequest1 = new AdRequest.Builder().build();
            interstitialAds1 = new InterstitialAd(context);
            interstitialAds1.setAdUnitId(Ad_Id);
            interstitialAds1.loadAd(adRequest1);

            interstitialAds1.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    interstitialAds1.show();
                }

                @Override
                public void onAdFailedToLoad(int i) {

                    startAppAd.loadAd(new AdEventListener()
					{
                        @Override
                        public void onReceiveAd(Ad ad) {

                            startAppAd.showAd();
                            AdmobSupprortingClass.setreward(statusInfoContext, (AdmobSupprortingClass.getreward(statusInfoContext) + 1));
                            AdmobSupprortingClass.setSTARTAPPSPLASH(statusInfoContext, (AdmobSupprortingClass.getSTARTAPPSPLASH(statusInfoContext) + 1));
                        }

                        @Override
                        public void onFailedToReceiveAd(Ad ad) {
                        }
                    });
                }
            });
        } catch (Exception e) {
        }
    }



        /**
         * Requests a full-width AdMob native express ad 300 dp tall. On failure, the StartApp
         * native image becomes the background of the same layout instead.
         */
        public void Native_Large(final RelativeLayout adview, final Context context, String Ad_Id) {

        relative = adview;

        final NativeExpressAdView mAdmobNativeExpressAdview = new NativeExpressAdView(context);
        mAdmobNativeExpressAdview.setAdUnitId(Ad_Id);
        mAdmobNativeExpressAdview.setAdSize(new AdSize(AdSize.FULL_WIDTH, 300));
        mAdmobNativeExpressAdview.loadAd(new AdRequest.Builder().build());

        mAdmobNativeExpressAdview.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);

                startAppNativeAd.loadAd(new NativeAdPreferences()
                        .setAdsNumber(1)
                        .setAutoBitmapDownload(true).setPrimaryImageSize(Start_App_Native), nativeAdListener);
                // The click listener sits on the layout itself and forwards taps to whichever
                // StartApp ad nativeAd holds at the moment of the tap.
                relative.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (nativeAd != null) {
                            nativeAd.sendClick(context);
                        }

                    }
                });
                // This counts the StartApp fallback toward the streak that Splash_Screen checks. A
                // successful AdMob load resets it to 0.
                AdmobSupprortingClass.setSTARTAPPSPLASH(context, (AdmobSupprortingClass.getSTARTAPPSPLASH(context) + 1));

            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                adview.setVisibility(View.VISIBLE);
                // The view is only attached after a successful load, so a failed AdMob ad takes no
                // space in the layout; its own layout takes it once, though a refresh loads again.
                if (mAdmobNativeExpressAdview.getParent() == null) {
                    adview.addView(mAdmobNativeExpressAdview);
                }
                // Resetting the streak to 0 re-enables the alternating splash in Splash_Screen.
                AdmobSupprortingClass.setSTARTAPPSPLASH(context, 0);

            }
        });
    }

    /**
     * Follows the same flow as Native_Large with an AdMob ad 150 dp tall, and shares relative and
     * nativeAd with every other native method.
     */
    public void Native_Medium(final RelativeLayout adview, final Context context,String Ad_Id)
	{

        relative = adview;

        final NativeExpressAdView mAdmobNativeExpressAdview = new NativeExpressAdView(context);
        mAdmobNativeExpressAdview.setAdUnitId(Ad_Id);
        mAdmobNativeExpressAdview.setAdSize(new AdSize(AdSize.FULL_WIDTH, 150));
        mAdmobNativeExpressAdview.loadAd(new AdRequest.Builder().build());

        mAdmobNativeExpressAdview.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);

                   startAppNativeAd.loadAd(new NativeAdPreferences()
                        .setAdsNumber(1)
                        .setAutoBitmapDownload(true).setPrimaryImageSize(Start_App_Native), nativeAdListener);
                relative.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (nativeAd != null) {
                            nativeAd.sendClick(context);
                        }

                    }
                });
                AdmobSupprortingClass.setSTARTAPPSPLASH(context, (AdmobSupprortingClass.getSTARTAPPSPLASH(context) + 1));

            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                adview.setVisibility(View.VISIBLE);
                if (mAdmobNativeExpressAdview.getParent() == null) {
                    adview.addView(mAdmobNativeExpressAdview);
                }
                AdmobSupprortingClass.setSTARTAPPSPLASH(context, 0);

            }
        });
		}


    /**
     * Every StartApp native load uses this listener. It takes the first returned ad, records an
     * impression, and sets the ad's image, resized by scale_Drawable, as the background of
     * relative.
     */
    public AdEventListener nativeAdListener = new AdEventListener() {
        @Override
        public void onReceiveAd(Ad ad) {
            ArrayList<NativeAdDetails> nativeAdsList = startAppNativeAd.getNativeAds();
            if (nativeAdsList.size() > 0) {
                nativeAd = nativeAdsList.get(0);
            }
            // This is checked separately from the list size, so an empty result reuses a
            // previously received ad if one exists.
            if (nativeAd != null) {
                nativeAd.sendImpression(statusInfoContext);
                relative.setVisibility(View.VISIBLE);
                relative.setBackgroundDrawable(scale_Drawable(new BitmapDrawable(nativeAd.getImageBitmap())));
            }

        }
        @Override
        public void onFailedToReceiveAd(Ad ad) {

        }
    };
	
	    /**
	     * Goes straight to StartApp without trying AdMob. The streak is incremented when the
	     * request is made, before it is known whether an ad arrives.
	     */
	    public void Startapp_Native_Ads(final RelativeLayout layout, final Context context)
		{
        relative = layout;
        startAppNativeAd.loadAd(new NativeAdPreferences()
                .setAdsNumber(1)
                .setAutoBitmapDownload(true).setPrimaryImageSize(Start_App_Native), nativeAdListener);
        relative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (nativeAd != null) {
                    nativeAd.sendClick(context);
                }

            }
        });
        AdmobSupprortingClass.setSTARTAPPSPLASH(context, (AdmobSupprortingClass.getSTARTAPPSPLASH(context) + 1));

    }


    /**
     * Stretches a bitmap drawable to a fixed fraction of the screen without keeping its aspect
     * ratio. For example, on a 1080 x 1920 px screen, 1080 / 1.3 truncates to 830 and 1920 / 4
     * gives 480. Null and non-bitmap drawables are returned unchanged.
     */
    public Drawable scale_Drawable(Drawable image) {

        if (image != null && image instanceof BitmapDrawable)
		{
            Bitmap b = ((BitmapDrawable) image).getBitmap();
            DisplayMetrics metrics = statusInfoContext.getResources().getDisplayMetrics();
            int sizeX = (int) ((metrics.widthPixels) / 1.3);
            int sizeY = (metrics.heightPixels) / 4;
            // A filter value of false means no bilinear filtering is applied while scaling.
            Bitmap bitmapResized = Bitmap.createScaledBitmap(b, sizeX, sizeY, false);

            image = new BitmapDrawable(statusInfoContext.getResources(), bitmapResized);
            return image;
        }
        return image;
    }

    // StartApp primary image size for the screen density
    private static int getDensityName(Context context)
	{
        // Densities of 2.0 and above map to 4, densities from 1.0 up to 2.0 map to 6, and anything
        // below 1.0 maps to 2. For example, 2.75 gives 4, 1.5 gives 6 and 0.75 gives 2.
        float density = context.getResources().getDisplayMetrics().density;
        if (density >= 4.0) {
            return 4;
        }
        if (density >= 3.0) {
            return 4;
        }
        if (density >= 2.0) {
            return 4;
        }
        if (density >= 1.5) {
            return 6;
        }
        if (density >= 1.0) {
            return 6;
        }

        return 2;
    }

}
