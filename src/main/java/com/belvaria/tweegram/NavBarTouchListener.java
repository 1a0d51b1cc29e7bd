package com.belvaria.tweegram;

import android.view.MotionEvent;
import android.view.View;

/**
 * The nav bar is drawn over the bars that slide out from behind it: it keeps the touches that land
 * on it, so none reach a hidden bar.
 */
class NavBarTouchListener implements View.OnTouchListener {
	final StyleActivity activity;

	NavBarTouchListener(StyleActivity styleActivity) {
		activity = styleActivity;
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		return true;
	}
}
