package com.belvaria.tweegram.utils;

import android.content.res.Resources;
import android.util.Patterns;
import android.util.TypedValue;

public class GeneralUtils {

	/**
	 * Whole pixels for a length in dp at the screen's density.
	 */
	public static int dpToPixels(Resources resources, int dp) {
		return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics()));
	}

	public static boolean isValidEmail(CharSequence text) {
		return text != null && Patterns.EMAIL_ADDRESS.matcher(text).matches();
	}
}
