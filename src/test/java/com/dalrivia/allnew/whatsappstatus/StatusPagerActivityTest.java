/*
 * Tests the status pager: the page counter and arrows, copying and sharing the shown text, the
 * heart bound to the current page's status, and when interstitials are requested.
 */
package com.dalrivia.allnew.whatsappstatus;

import android.AdmobSupprortingClass;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StatusPagerActivityTest extends Screens {

	@Test
	public void prevNextAndSwipesMoveThePageCountAndHideTheEndArrows() {
		StatusPagerActivity pager = pager("1", "english_status", 1);
		ViewPager page = pager.findViewById(R.id.page);
		TextView count = pager.findViewById(R.id.textView1);
		View prev = pager.prv;
		View next = pager.next;
		// Opening row 1 shows page index 1, printed 1-based as " 2 Of 24".
		assertEquals(1, page.getCurrentItem());
		assertEquals(" 2 Of 24", count.getText().toString());

		// Prev hides itself at index 0, and next makes prev visible again.
		prev.performClick();
		assertEquals(" 1 Of 24", count.getText().toString());
		assertEquals(View.INVISIBLE, prev.getVisibility());
		next.performClick();
		assertEquals(" 2 Of 24", count.getText().toString());
		assertEquals(View.VISIBLE, prev.getVisibility());

		// From index 22, next reaches 23, the last of 24, and hides itself. Jumping with
		// setCurrentItem, as a swipe does, updates the count and the arrows the same way.
		page.setCurrentItem(22);
		next.performClick();
		assertEquals(" 24 Of 24", count.getText().toString());
		assertEquals(View.INVISIBLE, next.getVisibility());
		page.setCurrentItem(5);
		assertEquals(" 6 Of 24", count.getText().toString());
		assertEquals(View.VISIBLE, next.getVisibility());
	}

	@Test
	public void copyShareAndTheHeartActOnTheShownStatus() {
		StatusPagerActivity pager = pager("1", "english_status", 2);
		String shown = "I keep the tickets of every good day.";
		pager.findViewById(R.id.copy).performClick();
		ClipboardManager clipboard = pager.getSystemService(ClipboardManager.class);
		assertEquals(shown, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
		assertEquals("Status Has Been Copied", ShadowToast.getTextOfLatestToast());

		// Share wraps an ACTION_SEND holding the text in a chooser, so the chooser is the intent
		// that starts.
		pager.findViewById(R.id.share).performClick();
		Intent chooser = next(pager);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(shown));

		Button heart = pager.findViewById(R.id.mmm);
		// Row 2 is status 9. The heart follows the page shown: empty on page 3, filled again on
		// page 2. The add and remove toasts have different texts, double spaces included.
		assertEquals(R.drawable.unfav, shadowOf(heart.getBackground()).getCreatedFromResId());
		heart.performClick();
		assertEquals("1", favourite(pager, "english_status", 9));
		assertEquals(R.drawable.fav, shadowOf(heart.getBackground()).getCreatedFromResId());
		assertEquals("Added  Favourite ", ShadowToast.getTextOfLatestToast());

		ViewPager page = pager.findViewById(R.id.page);
		page.setCurrentItem(3);
		assertEquals(R.drawable.unfav, shadowOf(heart.getBackground()).getCreatedFromResId());
		page.setCurrentItem(2);
		assertEquals(R.drawable.fav, shadowOf(heart.getBackground()).getCreatedFromResId());
		heart.performClick();
		assertEquals("0", favourite(pager, "english_status", 9));
		assertEquals("Remove From  Favourite ", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void showsTheNativeAdAndAnInterstitialEveryEighthPageChangeAndOnLeaving() {
		StatusPagerActivity pager = pager("1", "english_status", 0);
		idle();
		View ad = pager.findViewById(R.id.XXX);
		assertEquals(View.VISIBLE, ad.getVisibility());
		assertTrue(ad.getBackground() instanceof BitmapDrawable);

		ViewPager page = pager.findViewById(R.id.page);
		// Page changes 1 through 7 ask for no interstitial and the eighth asks for one. Leaving
		// with back asks once more and finishes the screen.
		for (int i = 1; i <= 7; i++) {
			page.setCurrentItem(i);
		}
		idle();
		assertEquals(0, AdmobSupprortingClass.getreward(pager));
		page.setCurrentItem(8);
		idle();
		assertEquals(1, AdmobSupprortingClass.getreward(pager));
		pager.onBackPressed();
		idle();
		assertEquals(2, AdmobSupprortingClass.getreward(pager));
		assertTrue(pager.isFinishing());
	}
}
