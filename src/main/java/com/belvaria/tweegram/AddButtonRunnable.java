/*
 * Adds a prebuilt button to its container when run, letting a background task hand view insertion
 * to the UI thread.
 */
package com.belvaria.tweegram;

import android.widget.Button;
import android.widget.LinearLayout;

class AddButtonRunnable implements Runnable {
	final LoadOptionsTask task;
	final LinearLayout container;
	final Button button;
	
	AddButtonRunnable(LoadOptionsTask t, LinearLayout c, Button b) {
		task = t;
		container = c;
		button = b;
	}

	@Override
	public void run() {
		container.addView(button);
	}
}
