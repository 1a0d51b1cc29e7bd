// Stand-in for the analytics library's tracker (Google Analytics), which is not rebuilt here:
// events go to the log.
package com.google.a.a.a;

import android.content.Context;
import android.util.Log;

public final class n {
	private static final n instance = new n();

	/** The instance. */
	public static n a() {
		return instance;
	}

	/** The tracker. */
	public static n b() {
		return instance;
	}

	/** Starts tracking for the app. */
	public void a(Context context) {
		Log.i("Analytics", "started for " + context.getPackageName());
	}

	/** Sends an event. */
	public void a(String category, String action, String label, long value) {
		Log.i("Analytics", category + " / " + action + " / " + label + " / " + value);
	}
}
