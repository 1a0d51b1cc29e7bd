/*
 * Reacts to the end of billing setup for InfoActivity: a failed result shows a short toast through
 * the activity's application context, and a successful one does nothing.
 */
package com.belvaria.tweegram;

import android.widget.Toast;

import com.belvaria.tweegram.billing.BillingResult;
import com.belvaria.tweegram.billing.BillingSetupListener;

class InfoBillingListener implements BillingSetupListener {
	final InfoActivity activity;
	
	InfoBillingListener(InfoActivity infoActivity) {
		activity = infoActivity;
	}

	@Override
	public void onBillingSetupFinished(BillingResult result) {
		if (!result.isSuccess()) {
			// Oh noes, there was a problem.
			Toast toast = Toast.makeText(activity.getApplicationContext(), "An error occurred while contacting Google Play", Toast.LENGTH_SHORT);
			toast.show();
		}
	}
}
