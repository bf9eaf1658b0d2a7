/*
 * Lists the categories read from the table named by the cattable extra, and opens the status list
 * for the tapped category. The list is rebuilt from the database on every onResume. Each tap
 * forwards the row position, the category name and the statustable extra to StatusListActivity,
 * which turns the position into a cat_id.
 */
package com.dalrivia.allnew.whatsappstatus;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.SQLException;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.IOException;
import java.util.ArrayList;

public class CategoryListActivity extends Activity {
	ListView listview;
	DatabaseHelper myDbHelper;
	ArrayList<String> catname;
	ArrayList<String> listid;
	String cattable;
	String title;
	String statustable;
	Context statusInfoContext = this;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.c);
		listview = (ListView) findViewById(R.id.list);

		
		Intent intent = getIntent();
		cattable = intent.getStringExtra("cattable");
		title = intent.getStringExtra("title");
		statustable = intent.getStringExtra("statustable");

		getActionBar().setTitle(title);
		getActionBar().setDisplayHomeAsUpEnabled(true);
		
		
		
//		actionbar font
		  int titleId = Resources.getSystem().getIdentifier
              ("action_bar_title", "id", "android");
        // getIdentifier returns 0 when the platform has no action_bar_title id, so the styling is
        // skipped; the local title below hides the String field, which keeps the intent value.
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

	}

	@Override
	protected void onResume() {
		// Filling the list here rather than in onCreate requeries the table each time the screen
		// comes back to the front.
		super.onResume();
		// call method
		filllist();
	}

	// create fill list view method
	private void filllist() {
		listid = new ArrayList<String>();
		catname = new ArrayList<String>();
		// A fresh helper is made, opened and closed on every call; a createDataBase failure
		// becomes an Error.
		myDbHelper = new DatabaseHelper(this);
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
		String query = "SELECT * FROM " + cattable;
		Cursor c = myDbHelper.myDataBase.rawQuery(query, null);
		listview.setAdapter(new CategoryListAdapter(this, catname, "font.ttf"));
		while (c.moveToNext()) {

			// Column 1 of each row is taken as the category name; row order sets the positions
			// used by the click handler.
			catname.add(c.getString(1));
		}
		c.close();
		myDbHelper.myDataBase.close();
		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {

				Intent i = new Intent(CategoryListActivity.this,
						StatusListActivity.class);
				// The zero-based position is sent as text, e.g. the third row sends "2";
				// StatusListActivity adds 1 to it, so category ids are expected to start at 1 and
				// follow row order.
				i.putExtra("catid", "" + position);
				i.putExtra("title", "" + catname.get(position));
				i.putExtra("statustable", statustable);

				startActivity(i);
				// Call Interstitial Ads Method
				SplashActivity.statusInfoAds.StatusInfoAdmobItrestialAdsCompelsry(statusInfoContext, statusInfoContext.getResources().getString(R.string.inter));
			}
		});
	}

	// set actionbar back button click event
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		// Respond to the action bar's Up/Home button
		case android.R.id.home:
			finish();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
