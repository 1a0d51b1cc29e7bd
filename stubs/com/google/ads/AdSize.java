// Stand-in for the ads library's ad size (AdMob), which is not rebuilt here.
package com.google.ads;

public final class AdSize {
	/** The 320x50 dp banner. */
	public static final AdSize BANNER = new AdSize(320, 50);

	final int width;
	final int height;

	AdSize(int widthDp, int heightDp) {
		width = widthDp;
		height = heightDp;
	}
}
