/*
 * Applies a tapped colour: the text paint takes that palette colour, then the text image is
 * redrawn and the share button updated.
 */
package com.belvaria.tweegram;

import android.view.View;

import com.belvaria.tweegram.style.PaletteColors;

/**
 * A colour button's tag is its colour number.
 */
class ColorClickListener implements View.OnClickListener {
	final StyleActivity activity;

	ColorClickListener(StyleActivity styleActivity) {
		activity = styleActivity;
	}

	@Override
	public void onClick(View view) {
		// Kept on the activity so that choosing a template later reapplies it.
		activity.colorIndex = (Integer) view.getTag();
		activity.styleModel.textPaint.setColor(PaletteColors.getColor(activity.colorIndex));
		activity.refreshTextImage();
		activity.updateShareButton();
	}
}
