/*
 * Keeps at most one pack row of the strip expanded. A pack tap closes the open row first, and
 * expands the tapped row only if it was not the one just closed. The template thumbnails that
 * openPack creates share this listener, so their taps reach chooseTemplate. chooseTemplate
 * rebuilds the style from scratch and reapplies the chosen font and colour.
 */
package com.belvaria.tweegram;

import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.belvaria.tweegram.style.FontCatalog;
import com.belvaria.tweegram.style.NoteStyle;
import com.belvaria.tweegram.style.PackCatalog;
import com.belvaria.tweegram.style.PaletteColors;
import com.belvaria.tweegram.utils.GeneralUtils;

/**
 * The style strip's listener. A pack's thumbnail (tagged "fake" under R.id.hsvgn, with its pack
 * number as tag) opens the pack's templates in its row, or closes them when the pack is open; one
 * pack is open at a time. A template's thumbnail (tagged with its template number) makes it the
 * style.
 */
class ThumbnailClickListener implements View.OnClickListener {
	final StyleActivity activity;
	/**
	 * The expanded row, or null when no pack is open.
	 */
	private LinearLayout openRow;
	/**
	 * Not cleared on close; chooseTemplate reads it to get the pack name.
	 */
	private int openPack;

	ThumbnailClickListener(StyleActivity styleActivity) {
		activity = styleActivity;
	}

	@Override
	public void onClick(View view) {
		if ("fake".equals(view.getTag(R.id.hsvgn))) {
			LinearLayout row = (LinearLayout) view.getParent();
			// Taken before closing, because closeOpenPack sets openRow to null; a second tap on
			// the open row therefore only closes it.
			boolean wasOpen = row == openRow;
			if (openRow != null) {
				closeOpenPack();
			}
			if (!wasOpen) {
				openPack(row, (Integer) view.getTag());
			}
		} else {
			chooseTemplate((Integer) view.getTag());
		}
	}

	private void openPack(LinearLayout row, int pack) {
		// Thumbnails are 60 dp squares. A pack of 4 templates widens its row to 5 × 60 dp, since
		// one slot is the pack's own thumbnail.
		int size = GeneralUtils.dpToPixels(activity.getResources(), 60);
		int[] templates = PackCatalog.getPackIds(pack);
		for (int template : templates) {
			ImageView thumbnail = new ImageView(activity);
			thumbnail.setImageResource(activity.getResources().getIdentifier(NoteStyle.getThumbnailName(template), "drawable", activity.getPackageName()));
			thumbnail.setLayoutParams(new LinearLayout.LayoutParams(size, size));
			thumbnail.setTag(template);
			thumbnail.setOnClickListener(this);
			row.addView(thumbnail);
		}
		final ScrollPositionHolder holder = new ScrollPositionHolder(this, pack);
		WidthAnimation widen = new WidthAnimation(activity, row, size, size * (templates.length + 1));
		widen.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				// Deferred until the row has reached its full width.
				activity.findViewById(R.id.hsvgn).post(new ScrollToPositionTask(holder));
			}
		});
		row.startAnimation(widen);
		openRow = row;
		openPack = pack;
	}

	private void closeOpenPack() {
		int size = GeneralUtils.dpToPixels(activity.getResources(), 60);
		// Keeps child 0, the pack thumbnail, and removes only the template thumbnails.
		openRow.removeViews(1, openRow.getChildCount() - 1);
		// Shrinks from the current width back to a single 60 dp slot.
		openRow.startAnimation(new WidthAnimation(activity, openRow, openRow.getLayoutParams().width, size));
		openRow = null;
	}

	private void chooseTemplate(int template) {
		activity.styleIndex = template;
		activity.styleModel = new NoteStyle(template, activity.getApplicationContext());
		activity.unlockReward = PackCatalog.getPackName(openPack);
		// Index 0 counts as no choice, so the new NoteStyle keeps the font and colour it set
		// itself.
		if (activity.fontIndex != 0) {
			activity.styleModel.applyTypeface(FontCatalog.getTypeface(activity.fontIndex, activity.getApplicationContext()));
		}
		if (activity.colorIndex != 0) {
			activity.styleModel.textPaint.setColor(PaletteColors.getColor(activity.colorIndex));
		}
		activity.refreshBackground();
		activity.refreshTextImage();
		activity.updateShareButton();
	}
}
