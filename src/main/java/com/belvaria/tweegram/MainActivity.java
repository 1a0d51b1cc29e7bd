/*
 * Runs the start screen, where goNext passes the typed text on to StyleActivity. Other buttons
 * open the store and fetch a daily quote, and a banner ad is shown unless the pro pack is owned.
 * Crash reporting is set up before the rest of onCreate, and analytics receives the application
 * context in onStart. The ad is built only if the pro pack was not owned at creation, and onResume
 * hides it if the pack is bought later. A RESULT_OK return under request code 2235 carrying result
 * true records the wall pack as owned.
 */
package com.belvaria.tweegram;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.crittercism.app.Crittercism;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.google.analytics.tracking.android.EasyTracker;
import com.belvaria.tweegram.network.NewsletterService;
import com.belvaria.tweegram.utils.Native;
import com.belvaria.tweegram.utils.PackManager;

public class MainActivity extends Activity {
	private AdView adView;
	
	@Override
	protected void onStart() {
		super.onStart();
		EasyTracker.getInstance().setContext(getApplicationContext());
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Runs before super.onCreate, so crash reporting is active for the rest of creation.
		Crittercism.initialize(getApplicationContext(), new Native().getCrittercismId());
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		
		TextView tweegramTitle = (TextView)findViewById(R.id.tweegramTitle);
		Typeface myTypeface = Typeface.createFromAsset(getAssets(), "fonts/JennaSue.ttf");
		tweegramTitle.setTypeface(myTypeface);
	
		// The banner is built only without the pro pack; any failure while creating or adding it
		// is logged, and the screen runs without ads.
		if(!PackManager.isPackPurchased("tweegram_pro_pack", this)) {
			try {
				this.adView = new AdView(this, AdSize.BANNER, new Native().getAdMobId());
				
				LinearLayout ll = (LinearLayout) findViewById(R.id.adsLayout);
				ll.addView(this.adView);
				this.adView.loadAd(new AdRequest());
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
		EditText tText = (EditText)findViewById(R.id.tweegramText);
		tText.addTextChangedListener(new TweegramTextWatcher(this));
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		refreshAdState();
	}
	
    public void goNext(View view) {
    	EditText tText =(EditText)findViewById(R.id.tweegramText);
    	String text = tText.getText().toString();
    	// Empty text does nothing; otherwise the keyboard is hidden before StyleActivity starts,
    	// with the text passed in the TWEEGRAM_TEXT_MESSAGE extra.
    	if(text.length() > 0) {
    		InputMethodManager imm = (InputMethodManager)getSystemService(
    			      Context.INPUT_METHOD_SERVICE);
    		imm.hideSoftInputFromWindow(tText.getWindowToken(), 0);
    		
    		Intent nextScreen = new Intent(getApplicationContext(), StyleActivity.class);
    		nextScreen.putExtra("com.belvaria.tweegram.TWEEGRAM_TEXT_MESSAGE", text);
    		startActivity(nextScreen);
    		// Must follow startActivity to replace the default transition with the right-slide
    		// animations.
    		overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
    	}
    }
    
    public void openStore(View view) {
    	startActivity(new Intent(getApplicationContext(), InfoActivity.class));
    }
    
    public void getDailyQuote(View view) {
    	
    	// This dialog cannot be cancelled by the user and is passed to DailyQuoteCallback along
    	// with this activity.
    	final ProgressDialog progressDialog = new ProgressDialog(this);
		progressDialog.setCancelable(false);
	    progressDialog.setMessage("Loading...");
	    progressDialog.show();
		
		NewsletterService.getDailyQuote(this, new DailyQuoteCallback(this, progressDialog));
    }
    
    private void refreshAdState() {
    	// adView is null when the pro pack was already owned at creation or ad setup failed, so
    	// only a live banner is hidden.
    	if (this.adView != null && PackManager.isPackPurchased("tweegram_pro_pack", this))
    		this.adView.setVisibility(View.GONE);
    }
    
    @Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		if (resultCode == RESULT_OK) {
	        if (requestCode == 2235) {
        		// A missing result extra defaults to false, so nothing is recorded.
        		boolean isSuccess =  Boolean.valueOf(data.getBooleanExtra("result", false));
				if(isSuccess) {
					PackManager.addPurchasedPack("tweegram_wall_pack", getApplicationContext());
				}
	        }
		}
	}

	@Override
	public void onDestroy() {
		// The banner is destroyed before the activity's own teardown runs.
		if (this.adView != null)
			this.adView.destroy();
		super.onDestroy();
	}
}
