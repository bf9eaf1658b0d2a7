/*
 * Supplies one ViewPager page per string. instantiateItem inflates R.layout.evpa, styles its text
 * view, adds it to the container and returns the view itself as the page key. destroyItem removes
 * that view again, and isViewFromObject matches a view to its key by identity.
 */
package com.dalrivia.allnew.whatsappstatus;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class StatusPagerAdapter extends PagerAdapter
{

	private final ArrayList<String> list;
	private final Context context;

	LayoutInflater inflater;
	Typeface tf;
	int end;
	public StatusPagerAdapter (Context context,
			ArrayList<String> list, String path) {

		this.context = context;
		tf = Typeface.createFromAsset(context.getAssets(), path);
		this.list = list;
	}

	@Override
	public int getCount() 
	{
		return list.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object)
	{
		// The key returned by instantiateItem is the inflated view, so identity comparison is the
		// match; the cast expects the layout's root to be a LinearLayout.
		return view == ((LinearLayout) object);
	}

	@SuppressLint("NewApi")
	@Override
	public Object instantiateItem(ViewGroup container, int position)
	{

		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// attachToRoot is false because the view is added to the container explicitly below; a
		// view that already has a parent can't be added a second time.
		View itemView = inflater.inflate(R.layout.evpa, container, false);
		TextView t1 = (TextView) itemView.findViewById(R.id.text);
		t1.setText(list.get(position));
		t1.setTypeface(Typeface.SERIF, Typeface.ITALIC);
		t1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
		t1.setShadowLayer(4, 2, 2, Color.parseColor("#FFFFFF"));
		// This replaces the serif italic face set above, so the page text uses the asset font with
		// the size and shadow set here.
		t1.setTypeface(tf);
		container.addView(itemView);
		return itemView;

	}

	/**
	 * This older overload receives the container as a View and casts it to ViewPager to remove the
	 * page's view.
	 */
	@Override
	public void destroyItem(View container, int position, Object object)
	{
		((ViewPager) container).removeView((View) object);

	}

}
