/*
 * Tests the ad wrapper under Robolectric, where AdMob never fills on its own. Interstitial, native
 * and banner calls fall back to StartApp, and counters kept in AdmobSupprortingClass record each
 * step. Results come through callbacks queued on the main looper, so each test drains the looper
 * with idle before it asserts. One shadow makes AdMob fill, to show that a filled native ad is
 * placed only once.
 */
package android;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.startapp.android.publish.ads.banner.bannerstandard.BannerStandard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowView;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StatusInfoAdsTest {
	private final Context context = RuntimeEnvironment.getApplication();
	private final DisplayMetrics metrics = context.getResources().getDisplayMetrics();
	private final StatusInfoAds ads = new StatusInfoAds(context, "inter");

	private static void idle() {
		// Runs every task queued on the main looper; the callbacks these tests wait for run there.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void interstitialsWithoutAdMobFillFallBackToStartApp() {
		idle();
		ads.ShowIntrestialAds(context);
		idle();
		// One interstitial call with no AdMob fill leaves reward and STARTAPPSPLASH at 1 each and
		// rewardg at 0. The compulsory variant counts the same way, so both counters then reach 2.
		assertEquals(1, AdmobSupprortingClass.getreward(context));
		assertEquals(1, AdmobSupprortingClass.getSTARTAPPSPLASH(context));
		assertEquals(0, AdmobSupprortingClass.getrewardg(context));

		ads.StatusInfoAdmobItrestialAdsCompelsry(context, "inter");
		idle();
		assertEquals(2, AdmobSupprortingClass.getreward(context));
		assertEquals(2, AdmobSupprortingClass.getSTARTAPPSPLASH(context));
	}

	@Test
	public void splashCountAlternatesUntilTenStartAppAdsInARow() {
		// Splash_Screen flips the splash counter: 1 after the first call, 0 after the second. With
		// STARTAPPSPLASH at 10, a third call leaves it at 0 instead of flipping back to 1.
		ads.Splash_Screen(context);
		assertEquals(1, AdmobSupprortingClass.getsplash(context));
		ads.Splash_Screen(context);
		assertEquals(0, AdmobSupprortingClass.getsplash(context));
		AdmobSupprortingClass.setSTARTAPPSPLASH(context, 10);
		ads.Splash_Screen(context);
		assertEquals(0, AdmobSupprortingClass.getsplash(context));
	}

	@Test
	public void nativeAdsShowTheStartAppImageScaledToTheScreen() {
		// The three native entry points share one fallback, so the same checks run on each, every
		// time on a fresh layout hidden beforehand.
		List<Consumer<RelativeLayout>> calls = Arrays.asList(
				layout -> ads.Native_Large(layout, context, "native"),
				layout -> ads.Native_Medium(layout, context, "native"),
				layout -> ads.Startapp_Native_Ads(layout, context));
		for (Consumer<RelativeLayout> call : calls) {
			RelativeLayout layout = new RelativeLayout(context);
			layout.setVisibility(View.GONE);
			call.accept(layout);
			idle();
			assertEquals(View.VISIBLE, layout.getVisibility());
			// The StartApp image becomes the layout's background, not a child. It is scaled to
			// screen width / 1.3 by screen height / 4: on a 720 by 1280 screen that is (int) 553.8
			// = 553 by 320.
			assertEquals(0, layout.getChildCount());
			Bitmap shown = ((BitmapDrawable) layout.getBackground()).getBitmap();
			assertEquals((int) (metrics.widthPixels / 1.3), shown.getWidth());
			assertEquals(metrics.heightPixels / 4, shown.getHeight());
		}
		// Each of the three native fallbacks counts one StartApp ad.
		assertEquals(3, AdmobSupprortingClass.getSTARTAPPSPLASH(context));
		Drawable plain = new ColorDrawable();
		// scale_Drawable returns a drawable that is not a bitmap as the same object, unscaled.
		assertSame(plain, ads.scale_Drawable(plain));
	}

	@Test
	public void bannerFallsBackToAStartAppBannerAtTheBottom() {
		// The height starts at 0, so the later check proves that the fallback set it.
		RelativeLayout layout = new RelativeLayout(context);
		layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
		ads.Banner(layout, context, "banner");
		// The AdMob view is added at once, before any load result. The StartApp banner joins it as
		// the second child only after idle delivers the failure. The layout height becomes screen
		// height / 11, e.g. 1280 / 11 = 116.
		assertTrue(layout.getChildAt(0) instanceof AdView);
		idle();
		assertEquals(metrics.heightPixels / 11, layout.getLayoutParams().height);
		assertTrue(layout.getChildAt(1) instanceof BannerStandard);
		int[] rules = ((RelativeLayout.LayoutParams) layout.getChildAt(1).getLayoutParams()).getRules();
		assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.ALIGN_PARENT_BOTTOM]);
		assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.CENTER_HORIZONTAL]);
	}

	/** AdMob filling, for the test below alone: each load of an ad view is answered onAdLoaded. */
	@Implements(BaseAdView.class)
	public static class ShadowFilledAdView extends ShadowView {
		/**
		 * The real ad view behind this shadow, needed to reach the listener it was given.
		 */
		@RealObject
		BaseAdView view;

		@Implementation
		protected void loadAd(AdRequest adRequest) {
			// Posting keeps onAdLoaded asynchronous, so it fires on idle as a real load would. The
			// listener is read by reflection from the field "adListener".
			new Handler(Looper.getMainLooper()).post(
					() -> ReflectionHelpers.<AdListener>getField(view, "adListener").onAdLoaded());
		}
	}

	@Test
	@Config(shadows = ShadowFilledAdView.class)
	public void eachFilledNativeAdGoesIntoItsOwnLayoutOnceThoughItRefreshes() {
		RelativeLayout large = new RelativeLayout(context);
		RelativeLayout medium = new RelativeLayout(context);
		ads.Native_Large(large, context, "native");
		ads.Native_Medium(medium, context, "native");
		idle();
		assertEquals(1, large.getChildCount());
		assertEquals(1, medium.getChildCount());
		((BaseAdView) medium.getChildAt(0)).loadAd(new AdRequest.Builder().build());
		idle();
		// Reloading the medium view, as a refresh does, fires onAdLoaded again. The count staying
		// at 1 shows the view is not added a second time.
		assertEquals(1, medium.getChildCount());
	}
}
