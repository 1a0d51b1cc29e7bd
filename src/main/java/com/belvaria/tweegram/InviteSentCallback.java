package com.belvaria.tweegram;

/**
 * Counts a sent invite and goes on with the next one; InviteActivity decides when to stop.
 */
public class InviteSentCallback {
	final InviteActivity activity;
	final int position;

	public InviteSentCallback(InviteActivity inviteActivity, int invitePosition) {
		activity = inviteActivity;
		position = invitePosition;
	}

	public void onResult(boolean sent) {
		if (sent) {
			InviteActivity.sentCount++;
		}
		activity.sendInviteAt(position + 1);
	}
}
