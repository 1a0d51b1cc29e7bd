/*
 * Handles the answer to a newsletter sign-up. On success the pack is recorded as purchased and the
 * share button is updated. On failure a toast asks the user to retry.
 */
package com.belvaria.tweegram;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.belvaria.tweegram.utils.PackManager;

/**
 * A subscription unlocks the pack in the editor's unlockReward.
 */
public class NewsletterCallback {
	/**
	 * NewsletterService.subscribe reads the service address through this activity.
	 */
	public final StyleActivity activity;
	final ProgressDialog dialog;

	public NewsletterCallback(StyleActivity styleActivity, ProgressDialog progressDialog) {
		activity = styleActivity;
		dialog = progressDialog;
	}

	public void onResult(boolean subscribed) {
		if (subscribed) {
			PackManager.addPurchasedPack(activity.unlockReward, activity.getApplicationContext());
			activity.updateShareButton();
		} else {
			Toast.makeText(activity.getApplicationContext(), "Could not subscribe, please try again", Toast.LENGTH_SHORT).show();
		}
		// Runs on both paths, so the dialog never stays open.
		dialog.dismiss();
	}
}
