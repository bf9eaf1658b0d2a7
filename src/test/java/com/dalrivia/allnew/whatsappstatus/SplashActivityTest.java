/*
 * Tests the splash screen and the home screen behind it. Continue leads home and asks for an
 * interstitial, and back opens the exit screen while the splash stays. The continue button uses
 * the asset font, and each home button sends its collection's tables to the right list screen.
 */
package com.dalrivia.allnew.whatsappstatus;

import android.AdmobSupprortingClass;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import status.info.ads.Stop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest extends Screens {

	@Test
	public void continueOpensHomeAndAsksForAnInterstitial() {
		// Opening the splash in the shared setup already ran the splash counter once, so it reads
		// 1.
		assertEquals(1, AdmobSupprortingClass.getsplash(splash));
		splash.findViewById(R.id.btnContinue).performClick();
		assertEquals(LaunchState.class.getName(), next(splash).getComponent().getClassName());
		// The interstitial request is resolved on the looper, so reward counts it only after idle.
		idle();
		assertEquals(1, AdmobSupprortingClass.getreward(splash));
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void continueIsSetInTheAssetFont() {
		Button go = splash.findViewById(R.id.btnContinue);
		// Measuring the same word with the asset typeface at the button's text size shows which
		// font is in use. This width check only works with native graphics, hence the mode above.
		Paint asset = new Paint();
		asset.setTypeface(Typeface.createFromAsset(splash.getAssets(), "font.ttf"));
		asset.setTextSize(go.getTextSize());
		assertEquals(asset.measureText("Continue"), go.getPaint().measureText("Continue"), 0.01f);
	}

	@Test
	public void backOpensTheExitScreen() {
		splash.onBackPressed();
		assertEquals(Stop.class.getName(), next(splash).getComponent().getClassName());
		// Back opens Stop but leaves the splash unfinished beneath it.
		assertFalse(splash.isFinishing());
	}

	@Test
	public void homeOpensEachCollectionsCategoriesAndFavourites() {
		splash.findViewById(R.id.btnContinue).performClick();
		LaunchState home = open(LaunchState.class, next(splash));
		String[][] collections = {{"English Status", "english_category", "english_status"},
				{"Punjabi Status", "punjabi_category", "punjabi_status"}};
		int[][] buttons = {{R.id.english, R.id.englishFavourite}, {R.id.punjabi, R.id.punjabiFavourite}};
		for (int i = 0; i < 2; i++) {
			home.findViewById(buttons[i][0]).performClick();
			Intent categories = next(home);
			assertEquals(CategoryListActivity.class.getName(), categories.getComponent().getClassName());
			assertEquals(collections[i][0], categories.getStringExtra("title"));
			assertEquals(collections[i][1], categories.getStringExtra("cattable"));
			assertEquals(collections[i][2], categories.getStringExtra("statustable"));
			// English has 4 categories and Punjabi has 3, hence 4 - i.
			assertEquals(4 - i, list(open(CategoryListActivity.class, categories)).getCount());

			home.findViewById(buttons[i][1]).performClick();
			Intent favourites = next(home);
			assertEquals(FavouriteListActivity.class.getName(), favourites.getComponent().getClassName());
			assertEquals(collections[i][0], favourites.getStringExtra("title"));
			assertEquals(collections[i][2], favourites.getStringExtra("tablestatus"));
		}
	}
}
