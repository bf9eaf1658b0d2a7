/*
 * Shows one status per page from the list passed by the status list screen. The user can step
 * through it by swiping or with Prev/Next, copy or share the shown text, and toggle its favourite
 * flag in the database. The page index plus counter gives the row's status_id, so statuspost is
 * recomputed whenever the page changes. The database is opened in onCreate and closed in
 * onDestroy.
 */
package com.dalrivia.allnew.whatsappstatus;

import android.app.ActionBar;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.SQLException;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.util.ArrayList;

public class StatusPagerActivity extends Activity {
	ViewPager viewpage;

	StatusPagerAdapter pageadapter;

	TextView PageSizeText;
	Button prv, next, fav;
	Button btnCopy;
	Button btnShare;

	ArrayList<String> statuslist = new ArrayList<String>();
	DatabaseHelper myDbHelper;

	int lastLoaded;
	int no, size1;
	int next1;
	/**
	 * Starts as the tapped list position; once counter is added, it holds the status_id of the
	 * page shown.
	 */
	Integer statuspost;
	String tablename;
	Integer counter;

	ActionBar actionBar;
	/**
	 * Index into statuslist used by copy and share; onPageSelected keeps it in step with the
	 * pager.
	 */
	int currentPosition;

	Context statusInfoContext = this;
	/**
	 * Counts page selections; when it reaches statusInfoAdMax (8) it resets and an interstitial is
	 * shown, so one appears on every eighth page change.
	 */
	int statusInfoAd = 0;
	int statusInfoAdMax = 8;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.e);

		RelativeLayout adview = (RelativeLayout) findViewById(R.id.XXX);
		// Uses the static ads object that SplashActivity.onCreate sets, placing a native ad in the
		// R.id.XXX layout.
		SplashActivity.statusInfoAds.Native_Medium(adview, statusInfoContext, statusInfoContext.getResources().getString(R.string.ntv_med));



		actionBar = getActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);
		btnShare = (Button) findViewById(R.id.share);
		btnCopy = (Button) findViewById(R.id.copy);
		viewpage = (ViewPager) findViewById(R.id.page);
		prv = (Button) findViewById(R.id.button1);
		next = (Button) findViewById(R.id.button2);
		PageSizeText = (TextView) findViewById(R.id.textView1);
		fav = (Button) findViewById(R.id.mmm);
		myDbHelper = new DatabaseHelper(this);

		Intent intent = getIntent();
		String statuspo1 = intent.getStringExtra("statuspo");
		String main = intent.getStringExtra("title");

		statuslist = intent.getStringArrayListExtra("mylist");
		// counter arrives as text and must parse as an int; it is the status_id of list item 0.
		counter = Integer.parseInt(intent.getStringExtra("counter"));
		tablename = intent.getStringExtra("tablename");

		size1 = statuslist.size();

		getActionBar().setTitle(main);
//		actionbar font
		  int titleId = Resources.getSystem().getIdentifier
              ("action_bar_title", "id", "android");
        if (titleId > 0) {
            TextView title =(TextView) findViewById(titleId);
            if (title != null)
            {
            	title.setTextColor(Color.BLACK);
                Typeface font	=Typeface.createFromAsset(getAssets(),"font.ttf");
                title.setTypeface(font, Typeface.ITALIC);
                title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                title.setShadowLayer(4, 2, 2, Color.parseColor("#FFFFFF"));
            }
        }
		currentPosition = Integer.parseInt(statuspo1);
		statuspost = Integer.parseInt(statuspo1);
		// Before the adapter is set the current item is 0, so this gives 1; it is recomputed after
		// the jump below.
		next1 = viewpage.getCurrentItem() + 1;

		try {
			myDbHelper.createDataBase();
		} catch (IOException e) {
			throw new Error("Unable to create database");
		}
		try {
			myDbHelper.openDataBase();
		} catch (SQLException sqle) {
			throw sqle;
		}

		pageadapter = new StatusPagerAdapter(this, statuslist, "font.ttf");

		viewpage.setAdapter(pageadapter);
		// The current item is still 0, so getItem adds nothing and this jumps straight to the
		// tapped position. The page listener is attached only later, so this jump never reaches
		// onPageSelected, and the label, buttons and fav icon are set by hand below.
		viewpage.setCurrentItem(getItem(statuspost), true);

		Typeface tf = Typeface.createFromAsset(getAssets(), "font.ttf");
		PageSizeText.setTypeface(tf, Typeface.ITALIC);
		PageSizeText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
		PageSizeText.setShadowLayer(4, 2, 2, Color.parseColor("#FFFFFF"));
		next1 = viewpage.getCurrentItem() + 1;

		// page index plus the first status id gives the database status id
		statuspost = statuspost + counter;

		String query = "SELECT * FROM " + tablename + " WHERE status_id='"
				+ statuspost + "' AND favourite='" + 0 + "'";
		// A match means the row has favourite 0 (not yet a favourite), so the unfav icon is shown.
		// No match, whether favourite is 1 or the id is absent, shows the fav icon.
		Cursor c = myDbHelper.myDataBase.rawQuery(query, null);

		if (c.getCount() >= 1) {
			fav.setBackgroundResource(R.drawable.unfav);
		} else {
			fav.setBackgroundResource(R.drawable.fav);
		}
		c.close();
		// favourite icon update code.
		viewpage.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			

			@Override
			public void onPageSelected(int position) {

				statusInfoAd++;
				if(statusInfoAd == statusInfoAdMax) {
					statusInfoAd=0;
					SplashActivity.statusInfoAds.ShowIntrestialAds(statusInfoContext);
				}
				currentPosition = position;
				// Refreshing statuspost and currentPosition here makes copy, share and the fav
				// button act on the new page; e.g. page 4 with counter 120 gives status_id 124.
				statuspost = viewpage.getCurrentItem() + counter;
				no = viewpage.getCurrentItem() + 1;
				PageSizeText.setText(" " + no + " Of " + size1);
				// Each end hides its own button and shows the other, so with two pages a move from
				// the first to the last still leaves Prev.
				if (position == 0) {
					prv.setVisibility(View.INVISIBLE);
					next.setVisibility(View.VISIBLE);
				} else if (position == size1 - 1) {
					next.setVisibility(View.INVISIBLE);
					prv.setVisibility(View.VISIBLE);
				} else {
					next.setVisibility(View.VISIBLE);
					prv.setVisibility(View.VISIBLE);
				}

				String query = "SELECT * FROM " + tablename
						+ " WHERE status_id='" + statuspost
						+ "' AND favourite='" + 0 + "'";
				Cursor c = myDbHelper.myDataBase.rawQuery(query, null);

				if (c.getCount() > 0) {
					fav.setBackgroundResource(R.drawable.unfav);
				} else {
					fav.setBackgroundResource(R.drawable.fav);
				}
				c.close();
			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {

			}

			@Override
			public void onPageScrollStateChanged(int arg0) {

			}
		});
		prv.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {

				// getItem(-1) targets the previous page. setCurrentItem also fires onPageSelected,
				// which updates the same label and buttons, so this handler repeats that work.
				viewpage.setCurrentItem(getItem(-1), true);

				no = viewpage.getCurrentItem() + 1;
				PageSizeText.setText(" " + no + " Of " + size1);
				if (viewpage.getCurrentItem() == 0) {

					prv.setVisibility(View.INVISIBLE);
					next.setVisibility(View.VISIBLE);

				} else {
					next.setVisibility(View.VISIBLE);
					prv.setVisibility(View.VISIBLE);

				}
			}
		});
		next.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Move one page forward
				viewpage.setCurrentItem(getItem(+1), true);
				no = viewpage.getCurrentItem() + 1;

				PageSizeText.setText(" " + no + " Of " + size1);
				next1 = viewpage.getCurrentItem() + 1;

				// next1 equals size1 only on the last page: with 5 statuses, page index 4 gives
				// next1 5 and hides Next.
				if (size1 == (next1)) {
					next.setVisibility(View.INVISIBLE);
					prv.setVisibility(View.VISIBLE);

				} else {
					next.setVisibility(View.VISIBLE);
					prv.setVisibility(View.VISIBLE);
				}

			}
		});

		
		

		
		
//		copy button click 
		btnCopy.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				
				ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
					// Copies the in-memory text at currentPosition, under the clip label "Copied".
					ClipData clip = ClipData.newPlainText("Copied",
							statuslist.get(currentPosition)); 
			    clipboard.setPrimaryClip(clip);
			    
			    Toast.makeText(getApplicationContext(), "Status Has Been Copied", Toast.LENGTH_LONG).show();

			}
		});
		
//		share button click
		btnShare.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				String userEntry = statuslist.get(currentPosition);
				Intent i = new Intent(Intent.ACTION_SEND);
				i.setType("text/plain");
				i.putExtra(Intent.EXTRA_SUBJECT, "Status and Shayari");
				// The shared text is the status followed by a store link built from this app's
				// package name.
				String sAux = "\n" + userEntry + "\n\nFor More Status Install Below App\n" + "https://play.google.com/store/apps/details?id="+ getPackageName();
				i.putExtra(Intent.EXTRA_TEXT, sAux);
				startActivity(Intent.createChooser(i, "Choose One"));
				
			}
		});
		
		
		
		
		fav.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {

				String query = "SELECT * FROM " + tablename
						+ " WHERE status_id='" + statuspost
						+ "' AND favourite='" + 0 + "'";
				Cursor c = myDbHelper.myDataBase.rawQuery(query, null);

				// Uses the same test as the icon query: a row with favourite 0 is switched to 1
				// and shown as fav. Otherwise every row with that status_id is set to 0, so a
				// second tap undoes the first.
				if (c.getCount() >= 1) {
					fav.setBackgroundResource(R.drawable.fav);
					String query12 = "UPDATE " + tablename
							+ " SET favourite='" + 1 + "' WHERE status_id='"
							+ statuspost + "'";
					myDbHelper.myDataBase.execSQL(query12);

					Toast.makeText(StatusPagerActivity.this,
							"Added  Favourite ", Toast.LENGTH_SHORT).show();

				} else {
					fav.setBackgroundResource(R.drawable.unfav);

					String query13 = "UPDATE " + tablename
							+ " SET favourite='" + 0 + "' WHERE status_id='"
							+ statuspost + "'";
					myDbHelper.myDataBase.execSQL(query13);

					Toast.makeText(StatusPagerActivity.this,
							"Remove From  Favourite ", Toast.LENGTH_SHORT)
							.show();

				}
				c.close();
			}
		});

		// Sets the first label and buttons, e.g. tapping position 2 of 10 shows " 3 Of 10" with
		// both buttons visible. On page 0 only Prev is changed.
		PageSizeText.setText(" " + next1 + " Of " + size1);
		if (viewpage.getCurrentItem() == 0) {
			prv.setVisibility(View.INVISIBLE);
		} else if (size1 == next1) {

			next.setVisibility(View.INVISIBLE);

		} else {
			next.setVisibility(View.VISIBLE);
			prv.setVisibility(View.VISIBLE);
		}
	}

	

	/**
	 * Offset from the pager's current page, e.g. -1 for the previous page.
	 */
	private int getItem(int pos) {
		return viewpage.getCurrentItem() + pos;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			// Leaving by the Up button and leaving by Back both request an interstitial before the
			// screen closes.
			SplashActivity.statusInfoAds.ShowIntrestialAds(statusInfoContext);

			finish();
			return true;

		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onBackPressed() {
		SplashActivity.statusInfoAds.ShowIntrestialAds(statusInfoContext);
		super.onBackPressed();
	}

	@Override
	protected void onDestroy() {
		// Closes the connection opened in onCreate, which every query on this screen has used.
		myDbHelper.myDataBase.close();
		super.onDestroy();
	}
}
