package com.belvaria.tweegram;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.android.vending.billing.IInAppBillingService;

/**
 * The store's connection to the Google Play billing service; once connected the prices are
 * fetched.
 */
class BillingServiceConnection implements ServiceConnection {
	final InfoActivity activity;

	BillingServiceConnection(InfoActivity infoActivity) {
		activity = infoActivity;
	}

	@Override
	public void onServiceConnected(ComponentName name, IBinder service) {
		activity.billingService = IInAppBillingService.Stub.asInterface(service);
		activity.fetchItemDetails();
	}

	@Override
	public void onServiceDisconnected(ComponentName name) {
		activity.billingService = null;
	}
}
