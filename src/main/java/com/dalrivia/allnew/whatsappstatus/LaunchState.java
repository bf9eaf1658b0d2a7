/*
 * Builds the home screen and wires the English and Punjabi collections through one shared helper.
 * Each button hands its collection's title and table names to the next screen as intent extras, so
 * one pair of list screens serves both collections.
 */
package com.dalrivia.allnew.whatsappstatus;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * Home screen: for each status collection of the database, one button for its categories and one
 * for its favourites.
 */
public class LaunchState extends Activity {
	public static boolean isLaunch;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.b);
		collection(R.id.english, R.id.englishFavourite, "English Status", "english_category", "english_status");
		collection(R.id.punjabi, R.id.punjabiFavourite, "Punjabi Status", "punjabi_category", "punjabi_status");
	}

	/**
	 * The two screens get different extras. The categories screen gets both tables, under
	 * "cattable" and "statustable". The favourites screen gets only the status table, under the
	 * other key, "tablestatus".
	 */
	private void collection(int categoriesButton, int favouritesButton, final String title,
			final String cattable, final String statustable) {
		findViewById(categoriesButton).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(LaunchState.this, CategoryListActivity.class);
				i.putExtra("cattable", cattable);
				i.putExtra("title", title);
				i.putExtra("statustable", statustable);
				startActivity(i);
			}
		});
		findViewById(favouritesButton).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(LaunchState.this, FavouriteListActivity.class);
				i.putExtra("tablestatus", statustable);
				i.putExtra("title", title);
				startActivity(i);
			}
		});
	}
}
