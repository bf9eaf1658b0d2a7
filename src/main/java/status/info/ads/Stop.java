/*
 * Shows an exit prompt with three buttons and a web view. The web view loads the stored exit1
 * value followed by the package name. Yes sends the task to the background and closes the screen,
 * Rate opens the app's store listing, and No only closes the screen. The web view's client hands
 * market: links to a store app, falling back to the store's web page. It also hides the view when
 * the loaded page's title looks like an error.
 */
package status.info.ads;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import com.google.android.gms.R;

public class Stop extends Activity{
	
	
	
	Button Yes,Rate,No;
	/**
	 * A field initialiser runs during construction, so this refers to the activity itself. It
	 * supplies preferences access and the package name.
	 */
	Context mContext=this; 
	
    @SuppressLint({ "NewApi", "SetJavaScriptEnabled" })
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before setContentView, because window features cannot be requested once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
         
        setContentView(R.layout.exit);
        
        Yes=(Button)findViewById(R.id.Yes);
        Rate=(Button)findViewById(R.id.Rate);
        No=(Button)findViewById(R.id.No);
		
		// The buttons are wired before the web view is set up, so they respond whether or not the
		// page ever loads.
		Onclick();
		 
		final WebView wv1 = (WebView)findViewById(R.id.webview);
        // Caching is turned off here and on the next line, so each opening fetches the page again.
        wv1.getSettings().setAppCacheEnabled(false);
        wv1.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        wv1.getSettings().setLoadsImagesAutomatically(true);
        wv1.getSettings().setJavaScriptEnabled(true);
        // 0xFFFFFF has a zero alpha byte, so the background is fully transparent rather than
        // white.
        wv1.setBackgroundColor(0xFFFFFF);
        wv1.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        wv1.loadUrl(StatusInfoPref.getexit1(mContext)+mContext.getPackageName());
        wv1.setWebViewClient(new WebViewClient() {





            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Uri uri = Uri.parse(url);
                // Only market: addresses are intercepted. Returning false for any other address
                // lets the web view load it itself.
                if (uri.getScheme().equals("market")) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(uri);
                        Activity host = (Activity) view.getContext();
                        host.startActivity(intent);
                        return true;
                    } catch (ActivityNotFoundException e) {
                        view.loadUrl("http://play.google.com/store/apps/"
                                + uri.getHost() + "?" + uri.getQuery());
                        return true;
                    }
                }
                return false;
            }
            
            
            
            // Hide the web view when the loaded page looks like an error page
            @SuppressLint("DefaultLocale")
			@Override
            public void onPageFinished(WebView view, String url) {
                // Exact title matches are checked first, then case-insensitive substring matches.
                // INVISIBLE hides the view but keeps its space in the layout.
                if (view.getTitle().equals("Default Web Site Page")) {
                    wv1.setVisibility(View.INVISIBLE);
                } else if (view.getTitle().equals("Not Found")) {
                    wv1.setVisibility(View.INVISIBLE);
                } else if (view.getTitle().equals("404 Not Found")) {
                    wv1.setVisibility(View.INVISIBLE);
                } else if (view.getTitle().toLowerCase
                        ().indexOf("ERROE".toLowerCase()) != -1) {
                    wv1.setVisibility(View.INVISIBLE);
                } else if (view.getTitle().toLowerCase
                        ().indexOf("Error".toLowerCase()) != -1) {
                    wv1.setVisibility(View.INVISIBLE);
                } else if (view.getTitle().toLowerCase
                        ().indexOf("error".toLowerCase()) != -1) {
                    wv1.setVisibility(View.INVISIBLE);
                }  else if (view.getTitle().toLowerCase
                        ().indexOf("Null".toLowerCase()) != -1) {
                    wv1.setVisibility(View.INVISIBLE);
                } else if (view.getTitle().toLowerCase
                        ().indexOf("null".toLowerCase()) != -1) {
                    wv1.setVisibility(View.INVISIBLE);
                } else if (view.getTitle().toLowerCase
                        ().indexOf("NULL".toLowerCase()) != -1) {
                    wv1.setVisibility(View.INVISIBLE);
                }
            }
        });
		
    }
    
    private void Onclick() {
        Yes.setOnClickListener(new OnClickListener()
        {
				@Override
				public void onClick(View v)
				{
					// moveTaskToBack(true) sends the whole task to the background even when this
					// activity is not its root. finish() then removes this screen from it.
					moveTaskToBack(true);
		        	finish();
				}
        });
        
        Rate.setOnClickListener(new OnClickListener()
        {

            @Override
            @SuppressLint("InlinedApi")
            public void onClick(View v)
            {
				 // The store link is built from the package name, so it points at this app's own
				 // listing.
				 final Uri uri	= Uri.parse("market://details?id=" + mContext.getPackageName());	
			        final Intent rateAppIntent	= new Intent(Intent.ACTION_VIEW, uri);
	
			        // NO_HISTORY keeps the store screen out of the back stack once the user leaves
			        // it. MULTIPLE_TASK with NEW_DOCUMENT opens the store as a separate task.
			        rateAppIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);	
	
			        try
			        {

			            startActivity(rateAppIntent);	
			        }
			        catch (ActivityNotFoundException e)
			        {

			            // This branch runs when no app handles market: links. It opens the same
			            // listing through a web address instead.
			            startActivity(new Intent(Intent.ACTION_VIEW,	
			                    Uri.parse("http://play.google.com/store/apps/details?id=" + mContext.getPackageName())));	
			        }
            }
        });
        
        No.setOnClickListener(new OnClickListener()
        {

            @Override
            public void onClick(View v)
            {
				// Only this screen closes, and the task stays in the foreground, unlike the Yes
				// button.
				finish();
            }
        });
        
        
    }
   
}
