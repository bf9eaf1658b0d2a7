package status.info.ads;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.RelativeLayout;

/**
 * The app's own house ads: the entry page shown on the splash, and the way out through Stop.
 */
public class StatusInfoMyAdsService {

	String packageName;

	/**
	 * Only the package name is kept; the context is not stored.
	 */
	public StatusInfoMyAdsService(Context context, String packageName) {
		this.packageName = packageName;
	}

	/**
	 * Loads the stored entry page followed by the package name, as Stop does with exit1, in a web
	 * view filling the layout. With nothing stored ("0") the layout is left as it is.
	 */
	public void Enter_Ads(Context context, RelativeLayout layout) {
		String page = StatusInfoPref.getfor_popup1(context);
		if (page.equals("0")) {
			return;
		}
		WebView webView = new WebView(context);
		layout.addView(webView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.MATCH_PARENT));
		webView.loadUrl(page + packageName);
	}

	// opens the exit screen, whose buttons leave, rate or stay
	public void Back_Function(Context context, String appName) {
		// The calling screen stays open; only Stop's buttons finish it or move the task back.
		context.startActivity(new Intent(context, Stop.class));
	}
}
