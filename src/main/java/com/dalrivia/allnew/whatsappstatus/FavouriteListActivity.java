/*
 * Lists the rows marked favourite in one database table, chosen by the "tablestatus" intent extra,
 * and opens FavouriteViewerActivity on a tap. onCreate styles the action-bar title, sets the
 * layout, requests an interstitial ad and finds the list view. onResume then rebuilds the id and
 * text lists from the database each time the screen comes back, so changes made in the viewer show
 * up. Both lists are filled in the same order, so an index into one matches the other.
 */
package com.dalrivia.allnew.whatsappstatus;

import android.app.ActionBar;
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
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.io.IOException;
import java.util.ArrayList;

public class FavouriteListActivity extends Activity 
{
	ListView listview;
	String tablestatus;
	ArrayList<String> liststatus;
	ArrayList<String> listid;
	Integer counter;
	String title;
	String punjabiTableName = "punjabi_status";
	TextView note;
	DatabaseHelper myDbHelper;
	ActionBar actionBar;
	Context statusIncContext = this;
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		actionBar = getActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);

		// Looks up the platform's action-bar title view by resource name; if the id is 0 or no
		// view is found, the title styling is skipped.
		int titleId = Resources.getSystem().getIdentifier("action_bar_title", "id", "android");
		if( titleId > 0 ) 
		{ TextView abTitle = (TextView)findViewById(titleId);
		if (abTitle != null) 
		{abTitle.setTextColor(Color.BLACK); abTitle.setTypeface(Typeface.createFromAsset(this.getAssets(), "font.ttf"));
		abTitle.setTypeface(abTitle.getTypeface(), Typeface.ITALIC); 
		abTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20); 
		abTitle.setShadowLayer(4,2,2,Color.parseColor("#FFFFFF")); }
		}
		setContentView(R.layout.eft);

		//starting ads
		SplashActivity.statusInfoAds.StatusInfoAdmobItrestialAdsCompelsry(statusIncContext, statusIncContext.getResources().getString(R.string.inter));
		listview=(ListView)findViewById(R.id.list);
		
	}   
	@Override
	protected void onResume() 
	{   
	super.onResume();   
	filllist();   
	}
	private void filllist() 
	{
		// Both lists are new objects on each refresh, so the adapter and click listener from an
		// earlier refresh keep their own old lists.
		listid=new ArrayList<String>();
		liststatus=new ArrayList<String>();
		myDbHelper = new DatabaseHelper(this);
		try {
			// createDataBase runs before openDataBase on every refresh; an IOException becomes an
			// Error that nothing here catches, so the activity stops.
			myDbHelper.createDataBase();
		} catch (IOException ioe) {
			throw new Error("Unable to create database");
		}

		try {
			myDbHelper.openDataBase();
		} catch (SQLException sqle) {
			throw sqle;
		}
		Intent intent = getIntent();  
		tablestatus = intent.getStringExtra("tablestatus");
		title = intent.getStringExtra("title");
		setTitle("Favourite "+title);
		Log.e("liststatus==", liststatus.size()+"");
		// Picks only rows whose favourite column is the string '1', from the table named by the
		// intent extra.
		String query="SELECT * FROM "+tablestatus+" WHERE favourite = '1'";
		Cursor c=myDbHelper.myDataBase.rawQuery(query, null);
		while (c.moveToNext()) 
		{  
			// The punjabi_status table keeps its id in column 3 and its text in column 1, while
			// other tables use column 1 for the id and column 2 for the text.
			if (tablestatus.equals(punjabiTableName))
			{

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
		// The connection is closed once the cursor is read; the next onResume makes a new helper
		// and opens it again.
		myDbHelper.myDataBase.close();
		Log.e("listid size", listid.size()+"");
		Log.e("liststatus size==", liststatus.size()+"");
		// With no favourites, a single placeholder row is shown and the click listener is cleared,
		// so the placeholder can't open the viewer.
		if (listid.size() == 0)
		{
			listview.setAdapter(new ArrayAdapter<String>(
					this,
					android.R.layout.simple_list_item_1,
					new String[] { "No record Found" }));
			listview.setOnItemClickListener(null);
		}
		else
		{
			// counter is the first favourite's id parsed as an int; for example, ids ["17","42"]
			// give 17. A non-numeric id throws NumberFormatException here.
			counter=Integer.parseInt(listid.get(0));
			listview.setAdapter(new CategoryListAdapter(FavouriteListActivity.this, liststatus,"font.ttf"));
			LaunchState.isLaunch = true;
			listview.setOnItemClickListener(new AdapterView.OnItemClickListener()
			{
				public void onItemClick(AdapterView<?> parent,
						final View view, int position, long id)
				{
					Intent i=new Intent(FavouriteListActivity.this,FavouriteViewerActivity.class);
					// Position and counter are sent as strings and both lists as string lists; the
					// viewer reads these same keys and parses the numbers back.
					i.putExtra("statuspo", position+"");
					i.putExtra("counter", counter+"");
					i.putExtra("mylist",liststatus);
					i.putExtra("mylistid",listid);
					i.putExtra("tablestatus",tablestatus);
					i.putExtra("title",title);
					startActivity(i);
				}
			});
		}
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		switch (item.getItemId())
		{

		case android.R.id.home:
			// app icon in action bar clicked; go home
			finish();
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}
	
	
	
	
	
}
