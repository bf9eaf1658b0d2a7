/*
 * Tests category lists, status lists and the way into the pager against the bundled database. It
 * also covers views the list reuses and a category added while the app runs.
 */
package com.dalrivia.allnew.whatsappstatus;

import android.AdmobSupprortingClass;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class StatusListsTest extends Screens {

	/**
	 * Reads every row through a fresh view, so rows off screen are compared too.
	 */
	private static List<String> rows(ListView list) {
		List<String> rows = new ArrayList<String>();
		for (int i = 0; i < list.getCount(); i++) {
			rows.add(row(list, i));
		}
		return rows;
	}

	@Test
	public void categoriesOfEachCollectionOpenTheirStatusesWithAnInterstitial() {
		CategoryListActivity punjabi = open(CategoryListActivity.class,
				extras("cattable", "punjabi_category", "title", "Punjabi Status", "statustable", "punjabi_status"));
		assertEquals(Arrays.asList("Pyar", "Dosti", "Zindagi"), rows(list(punjabi)));
		CategoryListActivity english = open(CategoryListActivity.class,
				extras("cattable", "english_category", "title", "English Status", "statustable", "english_status"));
		assertEquals(Arrays.asList("Love", "Life", "Friendship", "Motivation"), rows(list(english)));

		ListView categories = list(english);
		// Passing row 0's view as convertView for row 2 checks that the adapter rebinds a reused
		// view instead of keeping its old text.
		View recycled = categories.getAdapter().getView(0, null, categories);
		TextView reused = (TextView) categories.getAdapter().getView(2, recycled, categories);
		assertEquals("Friendship", reused.getText().toString());

		// Tapping row 1 sends its category id as text ("1" for Life), with the category title and
		// the status table.
		Intent statuses = tap(english, 1);
		assertEquals(StatusListActivity.class.getName(), statuses.getComponent().getClassName());
		assertEquals("1", statuses.getStringExtra("catid"));
		assertEquals("Life", statuses.getStringExtra("title"));
		assertEquals("english_status", statuses.getStringExtra("statustable"));
		idle();
		assertEquals(1, AdmobSupprortingClass.getreward(english));
	}

	@Test
	public void statusListsReadBothTableLayoutsAndOpenThePager() {
		// Both collections' status tables are read: English is checked row by row, Punjabi by its
		// count and first row.
		ListView english = list(open(StatusListActivity.class,
				extras("catid", "3", "title", "Motivation", "statustable", "english_status")));
		assertEquals(Arrays.asList("Start before you feel ready.", "Sweat today, smile tomorrow.",
				"Show up on the dull days too.", "One more page, one more rep, one more try.", "Doubt less, do more.",
				"The finish line only moves if I stop."), rows(english));

		StatusListActivity punjabi = open(StatusListActivity.class,
				extras("catid", "2", "title", "Zindagi", "statustable", "punjabi_status"));
		assertEquals(6, list(punjabi).getCount());
		assertEquals("Hauli hauli turna vi agge vadhna hunda.", row(list(punjabi), 0));
		// Row 2 opens the pager with position "2", counter "111", the whole list as mylist and the
		// table under "tablename". The lists use the key "statustable" instead.
		Intent pager = tap(punjabi, 2);
		assertEquals(StatusPagerActivity.class.getName(), pager.getComponent().getClassName());
		assertEquals("2", pager.getStringExtra("statuspo"));
		assertEquals("111", pager.getStringExtra("counter"));
		assertEquals(rows(list(punjabi)), pager.getStringArrayListExtra("mylist"));
		assertEquals("punjabi_status", pager.getStringExtra("tablename"));
		assertEquals("Zindagi", pager.getStringExtra("title"));
	}

	@Test
	public void aLongListScrolledToItsEndShowsEachRowsOwnText() {
		ListView list = list(open(StatusListActivity.class,
				extras("catid", "1", "title", "Life", "statustable", "english_status")));
		assertEquals(24, list.getCount());
		// Scrolls 50 px at a time until row 23, the last of 24, is on screen. The cap of 100 steps
		// stops a list that never gets there from looping forever.
		for (int i = 0; i < 100 && list.getLastVisiblePosition() < 23; i++) {
			list.scrollListBy(50);
		}
		assertEquals(23, list.getLastVisiblePosition());
		// Each visible child must show its own row's text; this fails if recycled rows keep text
		// from earlier positions.
		for (int i = 0; i < list.getChildCount(); i++) {
			TextView shown = (TextView) list.getChildAt(i);
			assertEquals(row(list, list.getFirstVisiblePosition() + i), shown.getText().toString());
		}
	}

	@Test
	public void aCategoryWithNoStatusesYetOpensAnEmptyList() {
		CategoryListActivity english = open(CategoryListActivity.class,
				extras("cattable", "english_category", "title", "English Status", "statustable", "english_status"));
		// A category written straight into the database file shows up once the screen is reopened,
		// so the list is read again on create. The new category is at position 4 and has no
		// statuses, so its list opens empty.
		DatabaseHelper db = new DatabaseHelper(english);
		db.openDataBase();
		db.myDataBase.execSQL("INSERT INTO english_category (cat_name) VALUES (?)", new Object[] {"Quotes"});
		db.myDataBase.close();
		english = open(CategoryListActivity.class, english.getIntent());
		assertEquals(5, list(english).getCount());
		assertEquals(0, list(open(StatusListActivity.class, tap(english, 4))).getCount());
	}
}
