/*
 * Base class for the screen tests. Before each test it opens the splash, and its helpers build
 * screens with Robolectric, take the intents they start, and read back list rows and favourite
 * flags. Screens are opened from intents carrying the extras they expect, so a test can start at
 * any screen without clicking its way there.
 */
package com.dalrivia.allnew.whatsappstatus;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.robolectric.Robolectric;

import static org.robolectric.Shadows.shadowOf;

/** What the screen tests share: the app started at its splash, and ways to move between screens. */
abstract class Screens {
	SplashActivity splash;

	@Before
	public void startAtTheSplash() {
		// Runs before every test in a subclass; the splash tests inspect the screen kept here.
		splash = open(SplashActivity.class, new Intent());
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * setup takes the activity through create, start and resume, so its views and lists are ready
	 * when it returns.
	 */
	static <T extends Activity> T open(Class<T> screen, Intent intent) {
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	static Intent next(Activity from) {
		// Takes the oldest started intent off the queue, so repeated calls walk through successive
		// launches; gives null once none are left.
		return shadowOf(from).getNextStartedActivity();
	}

	/**
	 * Takes names and values in turn; an odd count throws on the last name.
	 */
	static Intent extras(String... namesAndValues) {
		Intent intent = new Intent();
		for (int i = 0; i < namesAndValues.length; i += 2) {
			intent.putExtra(namesAndValues[i], namesAndValues[i + 1]);
		}
		return intent;
	}

	static ListView list(Activity screen) {
		return screen.findViewById(R.id.list);
	}

	/** The text the list's adapter gives a new row at this position. */
	static String row(ListView list, int position) {
		// A null convertView makes the adapter build a fresh row, so the text comes from binding
		// alone.
		TextView row = list.getAdapter().getView(position, null, list).findViewById(R.id.text);
		return row.getText().toString();
	}

	static Intent tap(Activity screen, int position) {
		// Fires the list's item click for that position, then returns the intent the click
		// started.
		shadowOf(list(screen)).performItemClick(position);
		return next(screen);
	}

	static StatusPagerActivity pager(String catid, String statustable, int position) {
		StatusListActivity statuses = open(StatusListActivity.class,
				extras("catid", catid, "title", "Statuses", "statustable", statustable));
		// Opens the pager from a list tap, so it gets exactly the extras the status list builds.
		return open(StatusPagerActivity.class, tap(statuses, position));
	}

	static String favourite(Context context, String table, int statusId) {
		// A separate read-only connection reads what the activities wrote. The flag comes back as
		// text, "0" or "1". If no row has that id, the cursor is empty and getString throws.
		SQLiteDatabase db = SQLiteDatabase.openDatabase(context.getDatabasePath("status.db").getPath(), null,
				SQLiteDatabase.OPEN_READONLY);
		Cursor c = db.rawQuery("SELECT favourite FROM " + table + " WHERE status_id = ?", new String[] {"" + statusId});
		c.moveToFirst();
		String favourite = c.getString(0);
		c.close();
		db.close();
		return favourite;
	}
}
