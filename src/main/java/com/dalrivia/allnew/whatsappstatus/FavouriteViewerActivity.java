/*
 * Pages through the favourite texts received from FavouriteListActivity, one page per text,
 * starting at the row that was tapped. The "mylist" and "mylistid" extras are parallel lists. The
 * current ViewPager index picks the text for copy and share, and the status id for the favourite
 * button, which reads and flips the favourite column in the table named by "tablestatus". A page
 * counter and prev/next buttons follow the shown page, and every eighth page change requests an
 * interstitial ad. The database opened in onCreate stays open until onDestroy closes it.
 */
package com.dalrivia.allnew.whatsappstatus;

import android.annotation.SuppressLint;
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

public class FavouriteViewerActivity extends Activity 
{
	/**
	 * Status id of the shown page, set in onCreate and on every page change; the favourite
	 * button's queries use it.
	 */
	int finalStatusId;
	TextView PageSizeText;
	Button next;
	Button prv;
	Button btnCopy ;
	Button btnShare ;
	ViewPager viewpage ;
	String tablestatus;
	ArrayList<String> statusList = new ArrayList<String>();
	ArrayList<String> statusIdList = new ArrayList<String>();
	Integer counter;
	StatusPagerAdapter pageadapter ;
	int pageNumber ;
	ActionBar actionBar ;
	ArrayList<Integer> id = new ArrayList<Integer>();
	Integer statusPosition;
	Context statusInfoContext = this;
	/**
	 * Counts page changes; when it reaches statusInfoAdMax it goes back to 0 and an ad is shown,
	 * so with 8 an ad follows every eighth change.
	 */
	int statusInfoAd = 0;
	int statusInfoAdMax = 8;

	/**
	 * Index of the shown page in statusList; copy and share read the text at this index.
	 */
	int currentIndex;
	int pendingCount;
	int totalCount;
	Button fav;

	DatabaseHelper myDbHelper;
	 int nextPosition; 
	@Override
	@SuppressLint("NewApi") protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.e);
		RelativeLayout rl = (RelativeLayout) findViewById(R.id.XXX);
		SplashActivity.statusInfoAds.Native_Medium(rl, statusInfoContext, statusInfoContext.getResources().getString(R.string.ntv_med));
		actionBar = getActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);
		btnShare=(Button)findViewById(R.id.share);
		btnCopy=(Button)findViewById(R.id.copy);
		viewpage = (ViewPager) findViewById(R.id.page);
		prv = (Button) findViewById(R.id.button1);
		next = (Button) findViewById(R.id.button2);
		PageSizeText = (TextView) findViewById(R.id.textView1);
		fav = (Button) findViewById(R.id.mmm);
		myDbHelper = new DatabaseHelper(this);
		Intent intent = getIntent(); 
		String statusPositionText = intent .getStringExtra("statuspo");      
		statusList = intent.getStringArrayListExtra("mylist");
		statusIdList = intent.getStringArrayListExtra("mylistid");
		// The "counter" extra is the first favourite's id from the list screen; parseInt throws if
		// the extra is missing or not numeric.
		counter = Integer.parseInt(intent.getStringExtra("counter"));
		tablestatus = intent.getStringExtra("tablestatus");
		totalCount=statusList.size();
		actionBar.setTitle("Favourite List");
		int titleId = Resources.getSystem().getIdentifier("action_bar_title", "id", "android");
		if (titleId > 0)
		{ TextView abTitle = (TextView)findViewById(titleId);
		if (abTitle != null) 
		{abTitle.setTextColor(Color.BLACK); abTitle.setTypeface(Typeface.createFromAsset(this.getAssets(), "font.ttf"));
		abTitle.setTypeface(abTitle.getTypeface(), Typeface.ITALIC); abTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20); abTitle.setShadowLayer(4,2,2,Color.parseColor("#FFFFFF")); }
		}
		statusPosition=Integer.parseInt(statusPositionText);
		currentIndex=statusPosition;
		// Ids are parsed to ints once, in the same order as statusList, so id.get(page) gives that
		// page's status id.
		for (int i = 0; i < statusIdList.size(); i++) 
		{
			id.add(Integer.parseInt(statusIdList.get(i)));
		}
		// The adapter is not set yet, so this reads 0 and gives 1; it is computed again after
		// setCurrentItem below.
		nextPosition = viewpage.getCurrentItem()+1;
		try {
			myDbHelper.createDataBase();
		} catch (IOException ioe) {
			throw new Error("Unable to create database");
		}

		try {
			myDbHelper.openDataBase();
		} catch (SQLException sqle) {
			throw sqle;
		}
		pageadapter = new StatusPagerAdapter(FavouriteViewerActivity.this, statusList,"font.ttf");
		viewpage.setAdapter(pageadapter);
		// Right after setAdapter the current item is 0, so getItem(statusPosition) is just the
		// tapped position; for example, tapped row 3 gives 0+3=3.
		viewpage.setCurrentItem(getItem(statusPosition), true);
		Typeface tf = Typeface.createFromAsset(getAssets(), "font.ttf");
		PageSizeText.setTypeface(tf, Typeface.ITALIC);
		PageSizeText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20); 
		PageSizeText.setShadowLayer(4,2,2,Color.parseColor("#FFFFFF")); 
		// Recomputed now that the pager sits on the start page, this is that page's 1-based
		// number.
		nextPosition = viewpage.getCurrentItem()+1;
		// The id is read while statusPosition is still a list index, before counter is added to it
		// on the next line.
		finalStatusId = id.get(statusPosition);
		// For example, position 2 with counter 17 gives 19.
		statusPosition=statusPosition+counter;
		// A row with favourite='0' means the status is not a favourite, so the button shows the
		// unfav drawable; in any other case it shows fav.
		String q21="SELECT * FROM "+tablestatus+"  WHERE status_id='"+finalStatusId+"' AND favourite='0'";
		Cursor c=myDbHelper.myDataBase.rawQuery(q21, null);
		if (c.getCount() >= 1)
		{
			fav.setBackgroundResource(R.drawable.unfav);
		}
		else
		{
			fav.setBackgroundResource(R.drawable.fav);
		}
		c.close();


		// The listener is attached after the first setCurrentItem, so the start page's state comes
		// from the code above, not from onPageSelected.
		viewpage.setOnPageChangeListener(new ViewPager.OnPageChangeListener() 
		{ 
			public void onPageScrollStateChanged(int state) 
					{ 
					} 
			public void onPageScrolled(int arg0, float arg1, int arg2) 
			{ 
			} 
			// Runs on every page change, whether from a swipe or from the buttons. It refreshes
			// the id, index, page text, button visibility and favourite icon for the new page.
			public void onPageSelected(int position)
			{ 
				statusInfoAd++;
				if (statusInfoAd == statusInfoAdMax)
				{
					statusInfoAd = 0;
					SplashActivity.statusInfoAds.ShowIntrestialAds(statusInfoContext);
				}
				statusPosition = viewpage.getCurrentItem()+counter;
				finalStatusId = id.get(viewpage.getCurrentItem());
				currentIndex = viewpage.getCurrentItem();
				pageNumber = viewpage.getCurrentItem()+1;
				// For example, page index 4 of 10 texts shows " 5 Of 10".
				PageSizeText.setText(" "+pageNumber+" Of "+totalCount);
				// The first and last pages hide their own button and show the other one, and the
				// else branch shows both again.
				if (position == 0) 
				{
					prv.setVisibility(View.INVISIBLE);
					next.setVisibility(View.VISIBLE);
				}else if (position == totalCount - 1)
				{
					next.setVisibility(View.INVISIBLE);
					prv.setVisibility(View.VISIBLE);
				}
				else
				{
					next.setVisibility(View.VISIBLE);
					prv.setVisibility(View.VISIBLE);
				}
				// The same favourite check as in onCreate, run again for the new page's id.
				String q="SELECT * FROM "+tablestatus+"  WHERE status_id='"+finalStatusId+"' AND favourite='0'";
				Cursor c=myDbHelper.myDataBase.rawQuery(q, null);
				if (c.getCount() > 0)
				{
					fav.setBackgroundResource(R.drawable.unfav);
				}
				else
				{
					fav.setBackgroundResource(R.drawable.fav);
				}
				c.close();
			}
		});  
		prv.setOnClickListener(new View.OnClickListener() 
		{ 
			public void onClick(View v) 
			{ 
				viewpage.setCurrentItem(getItem(-1), true); 
				// The counter and buttons are also set here, straight after setCurrentItem, and
				// onPageSelected sets them again for the same page.
				pageNumber = viewpage.getCurrentItem()+1;
				PageSizeText.setText(" "+pageNumber+" Of "+totalCount);
				if (viewpage.getCurrentItem() == 0) 
				{
					prv.setVisibility(View.INVISIBLE);
					next.setVisibility(View.VISIBLE);
				}
				else
				{
					next.setVisibility(View.VISIBLE);
					prv.setVisibility(View.VISIBLE);
				}
			} 
		});
		next.setOnClickListener(new View.OnClickListener()
		{ 
			public void onClick(View v)
			{ 
				viewpage.setCurrentItem(getItem(+1), true);
				pageNumber = viewpage.getCurrentItem()+1;
				PageSizeText.setText(" "+pageNumber+" Of "+totalCount);
				// nextPosition becomes the 1-based number of the new page; with 10 texts, moving
				// to index 9 gives 10 == totalCount, which hides next.
				nextPosition = viewpage.getCurrentItem()+1;
				if (totalCount == nextPosition)
				{
					next.setVisibility(View.INVISIBLE);
					prv.setVisibility(View.VISIBLE);
				}
				else
				{
					next.setVisibility(View.VISIBLE);
					prv.setVisibility(View.VISIBLE);
				}
			} 
		});

		// Copies the current page's text, chosen by currentIndex, to the clipboard as plain text.
		btnCopy.setOnClickListener(new View.OnClickListener() {

			@SuppressLint("NewApi")
			public void onClick(View v) {
				// Gets a handle to the clipboard service.
					ClipboardManager clipboard = (ClipboardManager)  getSystemService(Context.CLIPBOARD_SERVICE);
					// Creates a new text clip to put on the clipboard
					ClipData clip = ClipData.newPlainText("Copied",statusList.get(currentIndex));
					// Set the clipboard's primary clip.
					clipboard.setPrimaryClip(clip);
					Toast.makeText(getApplicationContext(), "Status Has Been Copied", Toast.LENGTH_LONG).show();

			}
		});

				 btnShare.setOnClickListener(new View.OnClickListener() {

				     public void onClick(View v) {
				    	 // Shares the current page's text as plain text through a chooser, with a
				    	 // fixed subject and a trailing line that points to this app's store page,
				    	 // built from getPackageName().
				    	 String userEntry = statusList.get(currentIndex);
				    	 final Intent intent = new Intent(Intent.ACTION_SEND);
				    	    intent.setType("text/plain");

				    	    intent.putExtra(Intent.EXTRA_SUBJECT, "Status and Shayari" );

				    	    

				    	    String sAux = "\n"+userEntry+
				    	    	    "\n\nFor More Status Install Below App\n" +
				    	    	    "https://play.google.com/store/apps/details?id="+getPackageName();             

				    	    intent.putExtra(Intent.EXTRA_TEXT, sAux );

				    	    startActivity(Intent.createChooser(intent, "Choose One"));

				      }
				     });
				 // Toggles the favourite flag. A row with favourite='0' is set to '1' and shows
				 // fav; otherwise the row is set to '0' and shows unfav. The table is written at
				 // once, and FavouriteListActivity rereads it in onResume. The pager's own lists
				 // came from the intent, so they stay as they were until the viewer is reopened.
				 fav.setOnClickListener(new View.OnClickListener()
					{ 
						public void onClick(View v)
						{ 
							String q="SELECT * FROM "+tablestatus+"  WHERE status_id='"+finalStatusId+"' AND favourite='0'";
							Cursor c=myDbHelper.myDataBase.rawQuery(q, null);
							if (c.getCount() >= 1)
							{
								fav.setBackgroundResource(R.drawable.fav);
								String q1="UPDATE "+tablestatus+" SET favourite='1' WHERE status_id='"+finalStatusId+"'";
								myDbHelper.myDataBase.execSQL(q1);
								Toast.makeText(FavouriteViewerActivity.this, "Added  Favourite ", Toast.LENGTH_SHORT).show();
							}
							else
							{
								fav.setBackgroundResource(R.drawable.unfav);
								String q1="UPDATE "+tablestatus+" SET favourite='0' WHERE status_id='"+finalStatusId+"'";
								myDbHelper.myDataBase.execSQL(q1);
								Toast.makeText(FavouriteViewerActivity.this, "Remove From Favourite ", Toast.LENGTH_SHORT).show();
							}
							c.close();
						}
					});
				 // Sets the starting counter text and button state for the start page, since
				 // onPageSelected was not yet attached when that page was chosen.
				 PageSizeText.setText(" "+nextPosition+" Of "+totalCount);
				 // On the first page only prev is hidden. Otherwise next is hidden when the start
				 // page is also the last one.
				 if (viewpage.getCurrentItem() == 0)
					{
						prv.setVisibility(View.INVISIBLE);

					}
					else
					{
						if (totalCount == nextPosition) 
						{
							next.setVisibility(View.INVISIBLE);
						}
						else
						{
							next.setVisibility(View.VISIBLE);
							prv.setVisibility(View.VISIBLE);
						}

					}

	}
	/**
	 * Returns the current page index plus an offset: -1 and +1 from the buttons, or the start
	 * position in onCreate.
	 */
	private int getItem(int i)
	{
		return viewpage.getCurrentItem() + i;
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		switch (item.getItemId())
		{

		case android.R.id.home:
			// app icon in action bar clicked; go home
			SplashActivity.statusInfoAds.ShowIntrestialAds(statusInfoContext);
			finish();
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}

	@Override
	public void onBackPressed() 
	{
		// An interstitial ad is requested before leaving, both here and from the home button.
		SplashActivity.statusInfoAds.ShowIntrestialAds(statusInfoContext);
		super.onBackPressed();
	}

	@Override
	protected void onDestroy()
	{
		// Closes the connection opened in onCreate; the favourite queries need it open up to this
		// point.
		myDbHelper.myDataBase.close();
		super.onDestroy();
	}


}
