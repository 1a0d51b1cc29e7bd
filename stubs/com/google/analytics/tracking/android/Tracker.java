// Stand-in for the analytics library's Tracker (Google Analytics), which is not rebuilt here:
// events go to the log.
package com.google.analytics.tracking.android;

import android.util.Log;

public final class Tracker {

	public void sendEvent(String category, String action, String label, Long value) {
		Log.i("Analytics", category + " / " + action + " / " + label + " / " + value);
	}
}
