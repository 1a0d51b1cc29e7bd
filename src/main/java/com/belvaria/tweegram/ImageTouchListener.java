package com.belvaria.tweegram;

import android.view.MotionEvent;
import android.view.View;

/**
 * The text layer lies over the photo, so it takes the picture's touches: a tap on a template with
 * a photo slot goes on to the background click listener.
 */
class ImageTouchListener implements View.OnTouchListener {
	final StyleActivity activity;

	ImageTouchListener(StyleActivity styleActivity) {
		activity = styleActivity;
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		if (!activity.styleModel.hasOverlay) {
			return false;
		}
		if (event.getAction() == MotionEvent.ACTION_UP) {
			activity.backgroundClickListener.onClick(view);
		}
		return true;
	}
}
