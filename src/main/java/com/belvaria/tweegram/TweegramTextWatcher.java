package com.belvaria.tweegram;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps the text to a tweet's 140 characters, cutting what is typed or pasted past them.
 */
class TweegramTextWatcher implements TextWatcher {
	static final int MAX_LENGTH = 140;
	final MainActivity activity;

	TweegramTextWatcher(MainActivity mainActivity) {
		activity = mainActivity;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable text) {
		if (text.length() > MAX_LENGTH) {
			text.delete(MAX_LENGTH, text.length());
		}
	}
}
