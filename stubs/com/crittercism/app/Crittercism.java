// Stand-in for the crash-reporting library (Crittercism), which is not rebuilt here: starting it
// writes a log line.
package com.crittercism.app;

import android.content.Context;
import android.util.Log;

public final class Crittercism {

	public static void a(Context context, String appId) {
		Log.i("Crittercism", "crash reporting started for " + context.getPackageName());
	}
}
