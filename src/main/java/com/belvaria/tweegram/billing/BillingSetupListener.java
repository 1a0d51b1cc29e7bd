/*
 * Receives the outcome of BillingHelper's billing setup check.
 */
package com.belvaria.tweegram.billing;

public interface BillingSetupListener {
	void onBillingSetupFinished(BillingResult result);
}
