/*
 * Wraps one billing response code. isSuccess holds only for 0, so 3, 6 and any other code count as
 * failure.
 */
package com.belvaria.tweegram.billing;

/**
 * A Google Play billing response code.
 */
public class BillingResult {
	public static final int OK = 0;
	public static final int BILLING_UNAVAILABLE = 3;
	public static final int ERROR = 6;

	final int response;

	public BillingResult(int responseCode) {
		response = responseCode;
	}

	public boolean isSuccess() {
		return response == OK;
	}
}
