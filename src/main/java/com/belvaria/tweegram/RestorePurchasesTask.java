/*
 * Restores owned packs by fetching the purchase list in the background, then passing each returned
 * SKU to markPackOwned on the UI thread.
 */
package com.belvaria.tweegram;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.Toast;

/**
 * Asks Google Play for the packs the user owns off the UI thread and marks each one owned.
 */
class RestorePurchasesTask extends AsyncTask<String, Void, Bundle> {
	final InfoActivity activity;
	private final Context context;

	RestorePurchasesTask(InfoActivity infoActivity, Context applicationContext) {
		activity = infoActivity;
		context = applicationContext;
	}

	@Override
	protected Bundle doInBackground(String... params) {
		try {
			// Version 3, in-app items, no continuation token. If billingService is null or the
			// remote call fails, this throws and the result becomes null, which onPostExecute
			// reports.
			return activity.billingService.getPurchases(3, context.getPackageName(), "inapp", null);
		} catch (Exception e) {
			return null;
		}
	}

	@Override
	protected void onPostExecute(Bundle purchases) {
		// Only response code 0 counts as success. Otherwise the toast shows and nothing is marked.
		if (purchases == null || purchases.getInt("RESPONSE_CODE") != 0) {
			Toast.makeText(context, "An error occurred while contacting Google Play", Toast.LENGTH_SHORT).show();
			return;
		}
		for (String sku : purchases.getStringArrayList("INAPP_PURCHASE_ITEM_LIST")) {
			activity.markPackOwned(sku);
		}
	}
}
