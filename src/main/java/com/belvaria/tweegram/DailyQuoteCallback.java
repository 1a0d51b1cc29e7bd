package com.belvaria.tweegram;

import android.app.ProgressDialog;
import android.widget.EditText;
import android.widget.Toast;

/**
 * Puts the quote of the day into the text field, or tells the user it could not be loaded.
 */
public class DailyQuoteCallback {
	final MainActivity activity;
	final ProgressDialog dialog;

	public DailyQuoteCallback(MainActivity mainActivity, ProgressDialog progressDialog) {
		activity = mainActivity;
		dialog = progressDialog;
	}

	/**
	 * @param quote the quote, or null when the service could not be reached
	 */
	public void onResult(String quote) {
		if (quote != null) {
			((EditText) activity.findViewById(R.id.tweegramText)).setText(quote);
		} else {
			Toast.makeText(activity.getApplicationContext(), "Could not load the quote of the day", Toast.LENGTH_SHORT).show();
		}
		dialog.dismiss();
	}
}
