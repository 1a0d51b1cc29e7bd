package com.belvaria.tweegram;

import android.view.View;

/**
 * A tap on the photo slot offers to pick a picture.
 */
class BackgroundClickListener implements View.OnClickListener {
	final StyleActivity activity;

	BackgroundClickListener(StyleActivity styleActivity) {
		activity = styleActivity;
	}

	@Override
	public void onClick(View view) {
		activity.showPickImageDialog();
	}
}
