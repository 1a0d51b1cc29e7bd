/*
 * Appends a prepared font row to its container when run, posted to the UI thread by a background
 * task.
 */
package com.belvaria.tweegram;

import android.widget.LinearLayout;

class AddFontRowRunnable implements Runnable {
	final LoadOptionsTask task;
	final LinearLayout container;
	final LinearLayout row;
	
	AddFontRowRunnable(LoadOptionsTask t, LinearLayout c, LinearLayout r) {
		task = t;
		container = c;
		row = r;
	}

	@Override
	public void run() {
		container.addView(row);
	}
}
