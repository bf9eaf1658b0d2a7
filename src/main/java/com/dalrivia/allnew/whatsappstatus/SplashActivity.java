package com.dalrivia.allnew.whatsappstatus;

import android.StatusInfoAds;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.startapp.android.publish.adsCommon.StartAppSDK;

import status.info.ads.StatusInfoMyAdsService;

/**
 * Entry screen: initialises the ad SDKs and keeps their objects in static fields so the list and
 * pager screens can show ads without building their own.
 */
public class SplashActivity extends Activity {
	public static StatusInfoAds statusInfoAds;
	public static StatusInfoMyAdsService statusInfoMyAdsService;
	Context statusInfoContext = this;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//    This Function hide title bar from activity
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		// StartApp must be initialised before setContentView so its SDK is ready when the layout
		// and later ad calls run.
		StartAppSDK.init(SplashActivity.this, ""+ getResources().getString(R.string.startapp), true);
		
		setContentView(R.layout.a);
//	    1st step Create Objects
		statusInfoAds=new StatusInfoAds(statusInfoContext ,statusInfoContext.getResources().getString(R.string.inter));
//	    2nd step Call Splash Screen method
		statusInfoAds.Splash_Screen(statusInfoContext);
//	    1st step Create Objects
		statusInfoMyAdsService =new StatusInfoMyAdsService
				(statusInfoContext , statusInfoContext.getPackageName() );
//	    2nd step Create RelativeLayout and declare in xml and find Id
		RelativeLayout StatusInfoAdsService = (RelativeLayout) findViewById(R.id.StatusInfoAdsService);
//		3rd step Call Enter Ad Method
		statusInfoMyAdsService.Enter_Ads(statusInfoContext, StatusInfoAdsService);



		final Button btnContinue=(Button)findViewById(R.id.btnContinue);

		final Animation animq = AnimationUtils.loadAnimation(this, R.anim.forbutton);
		btnContinue.startAnimation(animq);

		final Typeface tf	=Typeface.createFromAsset(getAssets(),"font.ttf");
		btnContinue.setTypeface(tf);
		btnContinue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
		btnContinue.setShadowLayer(4, 2, 2, Color.parseColor("#000000"));

		btnContinue.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				Animation animq = AnimationUtils.loadAnimation(SplashActivity.this,R.anim.forbutton);
				btnContinue.startAnimation(animq);
				// The next screen is started first and the interstitial is requested afterwards,
				// so the ad appears over the new screen.
				Intent i = new Intent(SplashActivity.this, LaunchState.class);
				startActivity(i);
//	    2nd step Call Interstitial Ads Method
				SplashActivity.statusInfoAds.ShowIntrestialAds(statusInfoContext);
			}
		});
	}
	//    1st step Create a call backpressed Method and Call Back Ads Method
	@Override
	public void onBackPressed() {
		// Back is routed to the ad service instead of super.onBackPressed, so leaving depends on
		// what Back_Function does.
		statusInfoMyAdsService.Back_Function(statusInfoContext ,statusInfoContext.getString(R.string.app_name));

	}
}
