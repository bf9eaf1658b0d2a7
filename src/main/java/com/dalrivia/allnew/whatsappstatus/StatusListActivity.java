/*
 * Shows the statuses of one category, read from the table named by the statustable extra, and
 * opens the pager at the tapped one. The category is picked by turning the position sent by
 * CategoryListActivity into a cat_id, and the rows are reloaded on every onResume. The pager
 * receives the full text list plus the id of the first row, so it can map pages back to database
 * rows.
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
import android.util.Log;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.IOException;
import java.util.ArrayList;

public class StatusListActivity extends Activity {
	DatabaseHelper myDbHelper;
	ListView listview;
	ArrayList<String> liststatus;
	ArrayList<String> listid;

	String statustable;

	Context statusClubContext = this;
	/**
	 * Boxed so it can stay unset; it is sent to the pager as text and parsed there.
	 */
	Integer counter ;
	String catid;
	String title;
	Integer cattableid;
	/**
	 * The one table whose column layout differs from the others; filllist checks for it.
	 */
	String punjabiTableName = "punjabi_status";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.c);
		listview = (ListView) findViewById(R.id.list);
		myDbHelper = new DatabaseHelper(this);

		Intent intent = getIntent();
		catid = intent.getStringExtra("catid");
		title = intent.getStringExtra("title");
		statustable = intent.getStringExtra("statustable");

		getActionBar().setTitle(title);
		getActionBar().setDisplayHomeAsUpEnabled(true);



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
		// The position from the category screen is zero-based while cat_id starts at 1, so
		// position "0" queries cat_id '1'. A missing or non-numeric catid throws
		// NumberFormatException here.
		cattableid = Integer.parseInt(catid) + 1;
	}
	@Override
	protected void onResume() {
		super.onResume();
		// call method
		filllist();
	}

	// create fill list view method
	private void filllist() {

		liststatus = new ArrayList<String>();
		listid = new ArrayList<String>();

		try {
			// The helper made once in onCreate is opened here on each resume and closed at the end
			// of this method.
			myDbHelper.createDataBase();
		} catch (IOException e) {
			throw new Error("Unable to create database");
		}
		try {
			myDbHelper.openDataBase();
		} catch (SQLException sqle) {
			throw sqle;
		}

		String query = "SELECT * FROM " + statustable + " WHERE cat_id='"
				+ cattableid + "'";
		Cursor c = myDbHelper.myDataBase.rawQuery(query, null);

		listview.setAdapter(new StatusListAdapter(this, liststatus, "font.ttf"));

		while (c.moveToNext()) {
			// In punjabi_status the id is column 3 and the text column 1; in other tables the id
			// is column 1 and the text column 2. In both cases listid and liststatus stay
			// index-aligned.
			if(statustable.equals(punjabiTableName))
			{
				Log.e("tablen name", "" + statustable);
				listid.add(c.getString(3));
				liststatus.add(c.getString(1));
			}
			else
			{
				listid.add(c.getString(1));
				liststatus.add(c.getString(2));
			}

			
		}
		c.close();
		myDbHelper.myDataBase.close();

		Log.e("litid", "" + listid);
		Log.e("litidvffve", "" + liststatus);
		// Only the first row's id is kept; the pager assumes ids are consecutive from it. A category
		// with no statuses has no rows to tap, so it keeps no counter.
		if (!listid.isEmpty()) {
			counter = Integer.parseInt(listid.get(0));
		}

		
		
		// call a listener
		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {

				Intent i = new Intent(StatusListActivity.this,
						StatusPagerActivity.class);

				// The pager gets the tapped position, the first id and the whole text list, so it
				// can page through every status of the category, starting from the tapped one.
				i.putExtra("statuspo", (position + ""));
				i.putExtra("counter", (counter + ""));
				i.putExtra("mylist", liststatus);
				i.putExtra("title", title);
				i.putExtra("tablename", statustable);

				startActivity(i);

			}
		});
	}

	// set back button functionality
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
