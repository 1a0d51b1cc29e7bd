/*
 * Adds a row to its container with the given layout parameters when run; LoadOptionsTask posts one
 * of these to the UI thread for each style thumbnail row.
 */
package com.belvaria.tweegram;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

class AddRowRunnable implements Runnable {
	final LoadOptionsTask task;
	final LinearLayout container;
	final LinearLayout row;
	final RelativeLayout.LayoutParams rowParams;
	
	AddRowRunnable(LoadOptionsTask t, LinearLayout c, LinearLayout r, RelativeLayout.LayoutParams p) {
		task = t;
		container = c;
		row = r;
		rowParams = p;
	}

	@Override
	public void run() {
		container.addView(row, rowParams);
	}
}
