// Stand-in for the analytics library's EasyTracker (Google Analytics), which is not rebuilt here:
// its tracker writes events to the log.
package com.google.analytics.tracking.android;

import android.content.Context;
import android.util.Log;

public final class EasyTracker {
	private static final EasyTracker instance = new EasyTracker();
	private static final Tracker tracker = new Tracker();

	public static EasyTracker getInstance() {
		return instance;
	}

	public static Tracker getTracker() {
		return tracker;
	}

	/** Starts tracking for the app. */
	public void setContext(Context context) {
		Log.i("Analytics", "started for " + context.getPackageName());
	}
}
