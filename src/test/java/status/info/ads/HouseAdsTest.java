/*
 * Tests house ads: the splash entry page taken from stored preferences, and the Stop exit screen
 * with its three buttons, its rate links and its web page. Each test stores its values before
 * building the screen, and the screen picks them up when it is built.
 */
package status.info.ads;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import com.dalrivia.allnew.whatsappstatus.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HouseAdsTest {
	private static final String PACKAGE = "com.dalrivia.allnew.whatsappstatus";
	private final Application app = RuntimeEnvironment.getApplication();

	private static Stop stop() {
		return Robolectric.buildActivity(Stop.class).setup().get();
	}

	/**
	 * Builds a new splash on each call, so a preference set just before is picked up.
	 */
	private static RelativeLayout entryAd() {
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		return splash.findViewById(com.dalrivia.allnew.whatsappstatus.R.id.StatusInfoAdsService);
	}

	@Test
	public void theSplashShowsAStoredEntryPageAfterThePackageName() {
		// With no entry page stored, the splash layout gets no web view.
		assertEquals(0, entryAd().getChildCount());
		StatusInfoPref.setfor_popup1(app, "https://localhost/entry?id=");
		RelativeLayout layout = entryAd();
		WebView page = (WebView) layout.getChildAt(0);
		assertEquals("https://localhost/entry?id=" + PACKAGE, shadowOf(page).getLastLoadedUrl());
		assertEquals(RelativeLayout.LayoutParams.MATCH_PARENT, page.getLayoutParams().height);
	}

	@Test
	public void exitButtonsLeaveRateOrStay() {
		Stop stop = stop();
		// Rate opens this package's market: link. No only finishes, while Yes also moves the task
		// to the back.
		stop.findViewById(com.google.android.gms.R.id.Rate).performClick();
		Intent rate = shadowOf(stop).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals("market://details?id=" + PACKAGE, rate.getDataString());
		stop.findViewById(com.google.android.gms.R.id.No).performClick();
		assertTrue(stop.isFinishing());
		assertFalse(shadowOf(stop).isTaskMovedToBack());

		stop = stop();
		stop.findViewById(com.google.android.gms.R.id.Yes).performClick();
		assertTrue(stop.isFinishing());
		assertTrue(shadowOf(stop).isTaskMovedToBack());
	}

	@Test
	public void rateOpensTheWebStorePageWhenNothingHandlesMarketLinks() {
		// With activity checking on, starting an intent that nothing resolves throws. A fake
		// browser that handles only http views makes the market link fail and the web store link
		// succeed, and Rate falls back to that web link.
		shadowOf(app).checkActivities(true);
		ComponentName browser = new ComponentName("web.browser", "web.browser.Browser");
		IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
		web.addCategory(Intent.CATEGORY_DEFAULT);
		web.addDataScheme("http");
		shadowOf(app.getPackageManager()).addActivityIfNotPresent(browser);
		shadowOf(app.getPackageManager()).addIntentFilterForActivity(browser, web);
		Stop stop = stop();
		stop.findViewById(com.google.android.gms.R.id.Rate).performClick();
		assertEquals("http://play.google.com/store/apps/details?id=" + PACKAGE,
				shadowOf(stop).getNextStartedActivity().getDataString());
	}

	@Test
	public void theExitPageHidesOnErrorPagesAndSendsMarketLinksToTheStore() {
		StatusInfoPref.setexit1(app, "https://localhost/exit?id=");
		Stop stop = stop();
		WebView page = stop.findViewById(com.google.android.gms.R.id.webview);
		assertEquals("https://localhost/exit?id=" + PACKAGE, shadowOf(page).getLastLoadedUrl());
		WebViewClient client = shadowOf(page).getWebViewClient();
		// Market links from the page are taken over and started as activities (true), while other
		// links load in the page (false).
		assertTrue(client.shouldOverrideUrlLoading(page, "market://details?id=other.app"));
		assertEquals("market://details?id=other.app", shadowOf(stop).getNextStartedActivity().getDataString());
		assertFalse(client.shouldOverrideUrlLoading(page, "https://localhost/more"));

		// Makes loadUrl run the client's page callbacks, so after idle a normal page stays visible
		// and a page whose URL contains Error hides the view.
		shadowOf(page).performSuccessfulPageLoadClientCallbacks();
		page.loadUrl("https://localhost/welcome");
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.VISIBLE, page.getVisibility());
		page.loadUrl("https://localhost/Error");
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.INVISIBLE, page.getVisibility());
	}
}
