// Stand-in for the ads library's ad size (AdMob), which is not rebuilt here.
package com.google.ads;

public final class g {
	/** The 320x50 dp banner. */
	public static final g b = new g(320, 50);

	final int width;
	final int height;

	g(int widthDp, int heightDp) {
		width = widthDp;
		height = heightDp;
	}
}
