/*
 * Lets the user pick friends from a list and post an invite message that names each one through
 * InviteHelper. onCreate starts the InviteHelper login and fills the list through
 * NewsletterService.loadFriends with FriendsLoadCallback. Each tap toggles a friend's selected
 * flag and keeps selectedCount in step. sendInvites snapshots the selected friends into the static
 * selectedFriends list and calls sendInviteAt(0), which sends one invite with an
 * InviteSentCallback holding its position. The run ends by finishing the activity with RESULT_OK
 * and a result extra of true.
 */
package com.belvaria.tweegram;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.belvaria.tweegram.b.Friend;
import com.belvaria.tweegram.b.InviteHelper;
import com.belvaria.tweegram.network.NewsletterService;
import com.belvaria.tweegram.extend.CustomButton;
import com.belvaria.tweegram.extend.FriendsAdapter;
import com.google.analytics.tracking.android.EasyTracker;

import java.util.ArrayList;

public class InviteActivity extends Activity {
	InviteHelper inviteHelper;
	/**
	 * These are static, so every instance of this activity shares them; onCreate resets
	 * selectedCount, and sendInvites resets sentCount and selectedFriends.
	 */
	static ArrayList<Friend> selectedFriends;
	static int selectedCount = 0;
	static int sentCount = 0;
	ArrayList<Friend> friends;
	FriendsAdapter friendsAdapter;
	private ListView friendsListView;

	String inviteMessage = "Ehy @[NAME_OF_FRIENDS], you should try the new @Tweegram App! It's free and awesome!";
	ProgressDialog sendDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_invite);
		TextView tweegramTitle = (TextView)findViewById(R.id.tweegramTitle);
		Typeface myTypeface = Typeface.createFromAsset(getAssets(), "fonts/JennaSue.ttf");
		tweegramTitle.setTypeface(myTypeface);
		selectedCount = 0;
		startInstagramLogin();
		// Runs after selectedCount is reset, so the label starts at 0/50.
		updateInviteButton();

		friendsListView = (ListView) findViewById(R.id.igFriendsListView);
		friends = new ArrayList<Friend>();
		friendsAdapter = new FriendsAdapter(this, R.layout.table_row_friends, friends);

		friendsListView.setAdapter(friendsAdapter);
		friendsListView.setClickable(true);
		friendsListView.setFocusable(true);

		friendsListView.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Friend selectedFriend = friendsAdapter.getItem(position);
				// Toggles the friend in place, and selectedCount moves by one in the same
				// direction so it always equals the number of selected rows; notifyDataSetChanged
				// then redraws the list.
				selectedFriend.selected = !selectedFriend.selected;
				if(selectedFriend.selected) {
					selectedCount++;
				} else {
					selectedCount--;
				}
				friendsAdapter.notifyDataSetChanged();
				updateInviteButton();
			}
		});
		
		// This dialog cannot be cancelled by the user and is handed to FriendsLoadCallback while
		// the friends load.
		final ProgressDialog progressDialog = new ProgressDialog(this);
		progressDialog.setCancelable(false);
	    progressDialog.setMessage("Loading...");
	    progressDialog.show();
		
		NewsletterService.loadFriends(this, new FriendsLoadCallback(this, progressDialog));
	}

	public void loginWithInstagram(View view) {
		startInstagramLogin();
	}

	private void startInstagramLogin() {
		inviteHelper = new InviteHelper(InviteActivity.this);
		inviteHelper.setLoginListener(new InstagramLoginListener(this));

		inviteHelper.authorize();
	}

	public void sendInvites(View view) {
		EasyTracker.getTracker().sendEvent("Invites", "User Action", inviteHelper.getUserName(), 0L);
		sentCount = 0;
		// Rebuilt in list order from the selected flags, so position in sendInviteAt indexes this
		// snapshot rather than friends.
		selectedFriends = new ArrayList<Friend>(); 
		for(Friend friend : friends) {
			if(friend.selected)
				selectedFriends.add(friend);
		}
		sendDialog = new ProgressDialog(this);
		sendDialog.setCancelable(false);
	    sendDialog.setMessage("Sending...");
	    sendDialog.show();
	    
	    sendInviteAt(0);
	}
	
	public void sendInviteAt(final int position) {
		// Once sentCount exceeds 10, the run stops: the dialog is dismissed and the activity
		// finishes with result true. runOnUiThread lets this happen from any calling thread.
		if(sentCount > 10) {
        	runOnUiThread(
				new Runnable() {
					@Override
					public void run() {
						sendDialog.dismiss();
						Intent data = new Intent();
						data.putExtra("result", true);
						setResult(RESULT_OK, data);
						finish();
					}
				}
			);
			return;
		}
		
		runOnUiThread(
			new Runnable() {
				@Override
				public void run() {
					// Shows progress as position+1 over the total; position 2 with 7 friends
					// selected shows 3/7.
					Toast.makeText(getApplicationContext(), String.valueOf(position+1).concat("/").concat(String.valueOf(selectedFriends.size())), Toast.LENGTH_LONG).show();
				}
			}
		);
		
		// Sends only while position is inside the list and below 55; otherwise the run ends in the
		// same way as at the sentCount limit.
		if(position < selectedFriends.size()  && position < 55) {
			Friend friend = selectedFriends.get(position);
			String finalMessage = inviteMessage.replace("[NAME_OF_FRIENDS]", friend.username);
			inviteHelper.sendInvite(friend, finalMessage, new InviteSentCallback(this, position));
			
		} else {
			sendDialog.dismiss();
			Intent data = new Intent();
			data.putExtra("result", true);
			setResult(RESULT_OK, data);
			finish();
		}
	}

	/**
	 * The label shows the current count out of 50; the button is enabled only at 50 or more
	 * selections, so 49 leaves it disabled and 50 enables it.
	 */
	final void updateInviteButton() {
		CustomButton button = (CustomButton)findViewById(R.id.sendInvitesButton);
		button.setText(" Invite (" + selectedCount + "/50) ");
        if (selectedCount < 50) {
        	button.setEnabled(false);
        } else {
        	button.setEnabled(true);
        }
	}
}
