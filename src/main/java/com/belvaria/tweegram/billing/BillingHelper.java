/*
 * Checks whether Google Play in-app billing is usable. setListener stores the listener before
 * binding the Play Store's billing service. If the bind fails, the listener hears
 * BILLING_UNAVAILABLE at once; otherwise onServiceConnected reports the answer to
 * isBillingSupported. dispose unbinds only if the bind succeeded.
 */
package com.belvaria.tweegram.billing;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import com.android.vending.billing.IInAppBillingService;

/**
 * Sets up Google Play billing: binds the billing service, asks whether in-app billing (API 3) is
 * supported and tells the listener. The purchases themselves are checked against the public key by
 * InfoActivity.
 */
public class BillingHelper {
	final Activity activity;
	BillingSetupListener listener;
	/**
	 * True only between a successful bindService and dispose. It guards unbindService, which
	 * throws for a connection that is not bound.
	 */
	boolean bound;

	final ServiceConnection connection = new ServiceConnection() {
		@Override
		public void onServiceConnected(ComponentName name, IBinder binder) {
			IInAppBillingService service = IInAppBillingService.Stub.asInterface(binder);
			// Stays BILLING_UNAVAILABLE when the binder yields no service; a remote failure
			// reports ERROR instead.
			int response = BillingResult.BILLING_UNAVAILABLE;
			if (service != null) {
				try {
					response = service.isBillingSupported(3, activity.getPackageName(), "inapp");
				} catch (RemoteException e) {
					response = BillingResult.ERROR;
				}
			}
			listener.onBillingSetupFinished(new BillingResult(response));
		}

		@Override
		public void onServiceDisconnected(ComponentName name) {
		}
	};

	public BillingHelper(Activity hostActivity, String publicKey) {
		activity = hostActivity;
	}

	public void setListener(BillingSetupListener setupListener) {
		listener = setupListener;
		Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
		// Restricts the bind to the Play Store package.
		intent.setPackage("com.android.vending");
		bound = activity.bindService(intent, connection, Context.BIND_AUTO_CREATE);
		if (!bound) {
			listener.onBillingSetupFinished(new BillingResult(BillingResult.BILLING_UNAVAILABLE));
		}
	}

	public void dispose() {
		if (bound) {
			activity.unbindService(connection);
			bound = false;
		}
	}
}
