package com.belvaria.tweegram;

import android.widget.Toast;

/**
 * Tells the user when the Instagram sign-in fails.
 */
public class InstagramLoginListener {
	final InviteActivity activity;

	public InstagramLoginListener(InviteActivity inviteActivity) {
		activity = inviteActivity;
	}

	/**
	 * @param userName the signed-in account's name, or null when the sign-in failed
	 */
	public void onResult(String userName) {
		if (userName == null) {
			Toast.makeText(activity.getApplicationContext(), "Could not sign in to Instagram", Toast.LENGTH_SHORT).show();
		}
	}
}
