/*
 * Applies a tapped font: the style takes that catalogue typeface, then the text image is redrawn
 * and the share button updated.
 */
package com.belvaria.tweegram;

import android.view.View;

import com.belvaria.tweegram.style.FontCatalog;

/**
 * A font button's tag is its font number.
 */
class FontClickListener implements View.OnClickListener {
	final StyleActivity activity;

	FontClickListener(StyleActivity styleActivity) {
		activity = styleActivity;
	}

	@Override
	public void onClick(View view) {
		// Kept on the activity so that choosing a template later reapplies it.
		activity.fontIndex = (Integer) view.getTag();
		activity.styleModel.applyTypeface(FontCatalog.getTypeface(activity.fontIndex, activity.getApplicationContext()));
		activity.refreshTextImage();
		activity.updateShareButton();
	}
}
