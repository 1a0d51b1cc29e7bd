/*
 * A Button subclass with no behaviour of its own. Its three constructors pass straight to
 * Button's, so layouts can inflate it with or without attributes and a default style.
 */
package com.belvaria.tweegram.extend;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * The button type of the invite screen's send button.
 */
public class CustomButton extends Button {

	public CustomButton(Context context) {
		super(context);
	}

	public CustomButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CustomButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
}
