/*
 * Drives the Instagram invite screen that the editor opens for the wall pack, with
 * ReplacementServer on its fixed port. Each test that needs the server starts it and keeps it in
 * the server field, so the @After method stops it even when an assertion fails. The last test
 * starts it only partway, to check that signing in works again after failures. The helpers open
 * the screen from the Instagram template, wait for the 60 followers the server returns, and tick
 * rows by clicking list items.
 */
package com.belvaria.tweegram;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.ListView;

import com.belvaria.tweegram.b.InviteHelper;
import com.belvaria.tweegram.utils.PackManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class InviteActivityTest {
	/**
	 * Stays null in tests that never start the server, and stopServer then skips the stop.
	 */
	ReplacementServer server;

	@After
	public void stopServer() {
		if (server != null) {
			server.stop();
		}
	}

	/** The invite screen as the editor's Instagram offer starts it, for the wall pack. */
	static InviteActivity openInvites(StyleActivity editor) {
		// Template 91 in pack row 5 offers Instagram invites; the editor starts the invite screen
		// for a result, so its intent comes from getNextStartedActivityForResult.
		StyleActivityTest.chooseTemplate(editor, 5, 91);
		editor.inviteOnInstagram(null);
		return Robolectric.buildActivity(InviteActivity.class, shadowOf(editor).getNextStartedActivityForResult().intent).setup().get();
	}

	static InviteActivity openInvitesWithFollowers(StyleActivity editor) throws Exception {
		InviteActivity invites = openInvites(editor);
		// Followers load in the background, so the test polls until all 60 the server lists are in
		// the friends list.
		Host.until(() -> invites.friends.size() == 60);
		return invites;
	}

	static void select(InviteActivity invites, int count) {
		ListView list = invites.findViewById(R.id.igFriendsListView);
		for (int i = 0; i < count; i++) {
			// Each row's position and id are both i, and each click here ticks a row that is not
			// yet ticked, so count clicks tick rows 0 to count-1.
			list.performItemClick(null, i, i);
		}
	}

	@Test
	public void followersAreListedAfterSignIn() throws Exception {
		server = new ReplacementServer(ReplacementServer.PORT).start();
		InviteActivity invites = openInvitesWithFollowers(StyleActivityTest.openEditor());
		assertEquals(ReplacementServer.ACCOUNT, invites.inviteHelper.getUserName());
		ListView list = invites.findViewById(R.id.igFriendsListView);
		assertEquals(60, list.getAdapter().getCount());
		CheckedTextView row = (CheckedTextView) list.getAdapter().getView(0, null, list);
		assertEquals("@sunny_fox1", row.getText().toString());
		assertFalse(row.isChecked());
	}

	@Test
	public void fiftyChosenFriendsEnableTheInviteButton() throws Exception {
		server = new ReplacementServer(ReplacementServer.PORT).start();
		InviteActivity invites = openInvitesWithFollowers(StyleActivityTest.openEditor());
		Button send = invites.findViewById(R.id.sendInvitesButton);
		select(invites, 49);
		// The label counts ticked friends against 50, and the button stays disabled below 50; the
		// 50th click at row 49 enables it.
		assertEquals(" Invite (49/50) ", send.getText().toString());
		assertFalse(send.isEnabled());
		ListView list = invites.findViewById(R.id.igFriendsListView);
		list.performItemClick(null, 49, 49);
		assertTrue(send.isEnabled());
		assertTrue(((CheckedTextView) list.getAdapter().getView(49, null, list)).isChecked());
	}

	@Test
	public void sendingPostsTheInvitesInOrderAndUnlocksTheWallPack() throws Exception {
		server = new ReplacementServer(ReplacementServer.PORT).start();
		StyleActivity editor = StyleActivityTest.openEditor();
		InviteActivity invites = openInvitesWithFollowers(editor);
		select(invites, 50);
		invites.sendInvites(invites.findViewById(R.id.sendInvitesButton));
		Host.until(invites::isFinishing);

		List<String> expected = new ArrayList<String>();
		// Fifty friends are chosen, but only the first 11 get a comment, each with the same text
		// around their username, in list order; server.comments() must match this list exactly.
		for (int i = 0; i < 11; i++) {
			expected.add("Ehy @" + invites.friends.get(i).username + ", you should try the new @Tweegram App! It's free and awesome!");
		}
		assertEquals(expected, server.comments());
		assertEquals(Activity.RESULT_OK, shadowOf(invites).getResultCode());
		Intent result = shadowOf(invites).getResultIntent();
		assertTrue(result.getBooleanExtra("result", false));

		// The invite screen's result is handed to the editor as Android would deliver it, and the
		// editor must then record the wall pack.
		shadowOf(editor).receiveResult(invites.getIntent(), Activity.RESULT_OK, result);
		assertTrue(PackManager.isPackPurchased("tweegram_wall_pack", editor));
	}

	@Test
	public void withTheServerDownSignInAndListToastAndTheLoginButtonSignsInAgain() throws Exception {
		// With no server running, both sign-in and follower loading fail, which gives exactly two
		// toasts and leaves the user name empty.
		InviteActivity invites = openInvites(StyleActivityTest.openEditor());
		Host.until(() -> ShadowToast.shownToastCount() == 2);
		assertTrue(ShadowToast.showedToast("Could not sign in to Instagram"));
		assertTrue(ShadowToast.showedToast("Could not load your Instagram followers"));
		assertEquals("", invites.inviteHelper.getUserName());

		server = new ReplacementServer(ReplacementServer.PORT).start();
		// After the server starts, the login button signs in with no further toast and stores a
		// non-empty token under InviteHelper.TOKEN.
		invites.loginWithInstagram(null);
		Host.until(() -> ReplacementServer.ACCOUNT.equals(invites.inviteHelper.getUserName()));
		assertEquals(2, ShadowToast.shownToastCount());
		assertFalse(PreferenceManager.getDefaultSharedPreferences(invites).getString(InviteHelper.TOKEN, "").isEmpty());
	}
}
