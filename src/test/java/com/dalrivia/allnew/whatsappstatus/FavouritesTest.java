/*
 * Tests favourites end to end on the app's database. Marks are set with the status pager's heart,
 * then read back in the favourites list and in the favourites viewer. The marks are written to the
 * database file, so later screens in the same test see them.
 */
package com.dalrivia.allnew.whatsappstatus;

import android.content.ClipboardManager;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FavouritesTest extends Screens {

	/**
	 * Opens the status list of one category, opens the pager at the given row and clicks the
	 * heart. For a status not yet marked, that click sets its favourite flag.
	 */
	private static void markFavourite(String catid, String statustable, int position) {
		pager(catid, statustable, position).findViewById(R.id.mmm).performClick();
	}

	@Test
	public void theListShowsNoRecordUntilAFavouriteIsSetAndRefreshesOnReturn() {
		ActivityController<FavouriteListActivity> favourites = Robolectric.buildActivity(FavouriteListActivity.class,
				extras("tablestatus", "punjabi_status", "title", "Punjabi Status")).setup();
		ListView list = list(favourites.get());
		// With no favourites, the adapter holds one placeholder string, so the count is 1, not 0.
		assertEquals(1, list.getCount());
		assertEquals("No record Found", list.getAdapter().getItem(0));

		// The list stays open while marks are made on other screens. Going from 1 row to 2 shows
		// that resuming reloads it.
		favourites.pause();
		markFavourite("2", "punjabi_status", 4);
		markFavourite("0", "punjabi_status", 1);
		favourites.resume();
		assertEquals(2, list.getCount());
		assertEquals("Dil di gall akhan naal kehni aa.", row(list, 0));
		assertEquals("Kal di chinta chhad, ajj jee lai.", row(list, 1));

		// Tapping row 1 passes that position as statuspo and the ids of every listed favourite as
		// mylistid.
		Intent viewer = tap(favourites.get(), 1);
		assertEquals(FavouriteViewerActivity.class.getName(), viewer.getComponent().getClassName());
		assertEquals("1", viewer.getStringExtra("statuspo"));
		assertEquals("102", viewer.getStringExtra("counter"));
		assertEquals(Arrays.asList("102", "115"), viewer.getStringArrayListExtra("mylistid"));
		assertEquals("punjabi_status", viewer.getStringExtra("tablestatus"));
	}

	@Test
	public void theViewerPagesThroughFavouritesAndTogglesEachByItsOwnId() {
		// Marks rows 1 and 3 of English category 1; the database checks below show these are
		// statuses 8 and 10.
		markFavourite("1", "english_status", 1);
		markFavourite("1", "english_status", 3);
		FavouriteListActivity favourites = open(FavouriteListActivity.class,
				extras("tablestatus", "english_status", "title", "English Status"));
		FavouriteViewerActivity viewer = open(FavouriteViewerActivity.class, tap(favourites, 0));
		TextView count = viewer.findViewById(R.id.textView1);
		// The counter is 1-based: index 0 of 2 favourites reads " 1 Of 2", and the prev arrow is
		// hidden on the first page.
		assertEquals(" 1 Of 2", count.getText().toString());
		assertEquals(View.INVISIBLE, viewer.prv.getVisibility());

		viewer.next.performClick();
		assertEquals(" 2 Of 2", count.getText().toString());
		assertEquals(View.INVISIBLE, viewer.next.getVisibility());
		assertEquals(1, ((ViewPager) viewer.findViewById(R.id.page)).getCurrentItem());
		viewer.findViewById(R.id.copy).performClick();
		ClipboardManager clipboard = viewer.getSystemService(ClipboardManager.class);
		assertEquals("Chose calm today. It suits me.", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
		viewer.findViewById(R.id.share).performClick();
		Intent send = next(viewer).getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(true, send.getStringExtra(Intent.EXTRA_TEXT).contains("Chose calm today. It suits me."));

		// On a favourites page the heart starts filled. Clicking it on page 2 clears only status
		// 10 and leaves status 8 marked. A second click sets status 10 again.
		View heart = viewer.findViewById(R.id.mmm);
		assertEquals(R.drawable.fav, shadowOf(heart.getBackground()).getCreatedFromResId());
		heart.performClick();
		assertEquals("0", favourite(viewer, "english_status", 10));
		assertEquals("1", favourite(viewer, "english_status", 8));
		assertEquals(R.drawable.unfav, shadowOf(heart.getBackground()).getCreatedFromResId());
		assertEquals("Remove From Favourite ", ShadowToast.getTextOfLatestToast());
		heart.performClick();
		assertEquals("1", favourite(viewer, "english_status", 10));
	}
}
