package com.belvaria.tweegram;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.belvaria.tweegram.b.Friend;

import java.util.ArrayList;

/**
 * Fills the invite list with the account's followers.
 */
public class FriendsLoadCallback {
	final InviteActivity activity;
	final ProgressDialog dialog;

	public FriendsLoadCallback(InviteActivity inviteActivity, ProgressDialog progressDialog) {
		activity = inviteActivity;
		dialog = progressDialog;
	}

	/**
	 * @param followers the followers, or null when they could not be loaded
	 */
	public void onResult(ArrayList<Friend> followers) {
		if (followers != null) {
			activity.friends.addAll(followers);
			activity.friendsAdapter.notifyDataSetChanged();
		} else {
			Toast.makeText(activity.getApplicationContext(), "Could not load your Instagram followers", Toast.LENGTH_SHORT).show();
		}
		dialog.dismiss();
	}
}
