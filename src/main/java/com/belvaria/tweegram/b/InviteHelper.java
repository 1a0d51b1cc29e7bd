package com.belvaria.tweegram.b;

import android.app.Activity;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;

import com.belvaria.tweegram.InstagramLoginListener;
import com.belvaria.tweegram.InviteSentCallback;
import com.belvaria.tweegram.R;
import com.belvaria.tweegram.network.NewsletterService;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.concurrent.Callable;

import org.json.JSONObject;

/**
 * Instagram client at the instagram_url address. The sign-in follows the OAuth flow for apps: the
 * authorize address answers with a redirect whose fragment carries the access token. Token and
 * user name are kept in the app's default SharedPreferences. Requests run through
 * NewsletterService.request, in order, and answer on the UI thread.
 */
public class InviteHelper {
	public static final String TOKEN = "instagram_access_token";
	static final String USER_NAME = "instagram_user_name";
	static final String REDIRECT = "tweegram://instagram";

	final Activity activity;
	final String api;
	InstagramLoginListener loginListener;

	public InviteHelper(Activity hostActivity) {
		activity = hostActivity;
		api = hostActivity.getString(R.string.instagram_url);
	}

	public void setLoginListener(InstagramLoginListener listener) {
		loginListener = listener;
	}

	public void authorize() {
		NewsletterService.request(new Callable<String>() {
			@Override
			public String call() throws Exception {
				HttpURLConnection connection = (HttpURLConnection) new URL(api + "oauth/authorize?response_type=token&redirect_uri="
						+ URLEncoder.encode(REDIRECT, "UTF-8")).openConnection();
				connection.setInstanceFollowRedirects(false);
				String location = connection.getHeaderField("Location");
				connection.disconnect();
				String token = Uri.parse(location).getFragment().replaceFirst("^access_token=", "");
				String account = NewsletterService.fetch(api + "v1/users/self?access_token=" + URLEncoder.encode(token, "UTF-8"), null);
				String name = new JSONObject(account).getJSONObject("data").getString("username");
				preferences().edit().putString(TOKEN, token).putString(USER_NAME, name).commit();
				return name;
			}
		}, name -> loginListener.onResult(name));
	}

	public String getUserName() {
		return preferences().getString(USER_NAME, "");
	}

	/**
	 * Posts the message as a comment under the instagram_invite_media post.
	 */
	public void sendInvite(Friend friend, final String message, final InviteSentCallback callback) {
		final String address = api + "v1/media/" + activity.getString(R.string.instagram_invite_media) + "/comments";
		NewsletterService.request(new Callable<String>() {
			@Override
			public String call() throws Exception {
				return NewsletterService.fetch(address, "access_token=" + URLEncoder.encode(preferences().getString(TOKEN, ""), "UTF-8")
						+ "&text=" + URLEncoder.encode(message, "UTF-8"));
			}
		}, answer -> callback.onResult(answer != null));
	}

	private SharedPreferences preferences() {
		return PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext());
	}
}
