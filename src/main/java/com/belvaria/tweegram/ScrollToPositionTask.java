/*
 * Scrolls the thumbnail strip so the 60dp slot of a 1-based position sits at the left edge;
 * position 3 scrolls to 120dp and position 1 to 0.
 */
package com.belvaria.tweegram;

import android.widget.HorizontalScrollView;

import com.belvaria.tweegram.utils.GeneralUtils;

class ScrollToPositionTask implements Runnable {
	final ScrollPositionHolder holder;
	
	ScrollToPositionTask(ScrollPositionHolder sph) {
		holder = sph;
	}

	@Override
	public void run() {
		((HorizontalScrollView) holder.task.activity.findViewById(R.id.hsvgn)).scrollTo((holder.position - 1) * GeneralUtils.dpToPixels(holder.task.activity.getResources(), 60), 0);
	}
}
