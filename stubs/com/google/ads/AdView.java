// Stand-in for the ads library's banner view (AdMob), which is not rebuilt here: loading shows a
// plain placeholder banner of the ad size with the word "Ad"; no ad is fetched.
package com.google.ads;

import android.app.Activity;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

public class AdView extends TextView {

	public AdView(Activity activity, AdSize size, String adUnitId) {
		super(activity);
		float density = activity.getResources().getDisplayMetrics().density;
		setLayoutParams(new ViewGroup.LayoutParams(Math.round(size.width * density), Math.round(size.height * density)));
		setGravity(Gravity.CENTER);
		setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
		setTextColor(Color.WHITE);
		setBackgroundColor(Color.rgb(90, 90, 90));
		setVisibility(GONE);
	}

	/** Loads the ad request: shows the placeholder. */
	public void loadAd(AdRequest request) {
		setText("Ad");
		setVisibility(VISIBLE);
	}

	/** Destroys the banner. */
	public void destroy() {
		setVisibility(GONE);
	}
}
