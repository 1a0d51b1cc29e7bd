package com.belvaria.tweegram;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.Button;

import com.belvaria.tweegram.utils.PackManager;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Asks Google Play for the packs' details off the UI thread, then shows each price on its buy
 * button (tagged with the pack's SKU), unless the pack is owned.
 */
class SkuDetailsTask extends AsyncTask<Bundle, Void, Bundle> {
	final InfoActivity activity;
	private final Context context;

	SkuDetailsTask(InfoActivity infoActivity, Context applicationContext) {
		activity = infoActivity;
		context = applicationContext;
	}

	@Override
	protected Bundle doInBackground(Bundle... skus) {
		try {
			return activity.billingService.getSkuDetails(3, context.getPackageName(), "inapp", skus[0]);
		} catch (Exception e) {
			return null;
		}
	}

	@Override
	protected void onPostExecute(Bundle details) {
		if (details == null || details.getInt("RESPONSE_CODE") != 0) {
			return;
		}
		ArrayList<String> list = details.getStringArrayList("DETAILS_LIST");
		try {
			for (String json : list) {
				JSONObject item = new JSONObject(json);
				String sku = item.getString("productId");
				Button button = (Button) activity.getWindow().getDecorView().findViewWithTag(sku);
				if (button != null && !PackManager.isPackPurchased(sku, context)) {
					button.setText(item.getString("title") + " - " + item.getString("price"));
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
