/*
 * Binds a list of strings to list rows in the same way as CategoryListAdapter, but with 17 sp
 * text. Each new row is inflated from R.layout.ela and styled once. Recycled rows keep that
 * styling and only get the text for their new position.
 */
package com.dalrivia.allnew.whatsappstatus;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class StatusListAdapter extends BaseAdapter {

	/**
	 * The font is loaded once from the asset path given to the constructor and is shared by all
	 * rows.
	 */
	Typeface tf;
	private final ArrayList<String> list;
	private Context context;

	public StatusListAdapter(Context context,
			ArrayList<String> list,String path) {

		this.context = context;
		tf = Typeface.createFromAsset(context.getAssets(), path);
		// The list is kept by reference, so getCount and getView read whatever it holds at the
		// time of the call.
		this.list = list;
		
	}

	public int getCount() {
		return list.size();
	}

	public Object getItem(int position) {
		return null;
	}

	public long getItemId(int position) {
		return 0;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View rowView;

		if (convertView == null) {

			rowView = inflater.inflate(R.layout.ela, null);

			// set value into textview
			TextView textView = (TextView) rowView
					.findViewById(R.id.text);
			// The later setTypeface(tf) call replaces this face, so the asset font is what rows
			// show.
			textView.setTypeface(Typeface.SERIF, Typeface.ITALIC);
			textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
			textView.setShadowLayer(4, 2, 2, Color.parseColor("#FFFFFF"));
			textView.setTypeface(tf);

		} else {
			rowView = convertView;
		}
		// a new or recycled row gets the text of its own position
		((TextView) rowView.findViewById(R.id.text)).setText(list.get(position));

		return rowView;
	}

}
