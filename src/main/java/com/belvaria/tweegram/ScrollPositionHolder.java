package com.belvaria.tweegram;

/**
 * What ScrollToPositionTask needs: the listener that posts it, for its activity, and the 1-based
 * position to bring to the strip's left edge.
 */
class ScrollPositionHolder {
	final ThumbnailClickListener task;
	final int position;

	ScrollPositionHolder(ThumbnailClickListener listener, int stripPosition) {
		task = listener;
		position = stripPosition;
	}
}
