package com.belvaria.tweegram.network;

import android.content.Context;
import android.os.AsyncTask;
import android.preference.PreferenceManager;

import com.belvaria.tweegram.DailyQuoteCallback;
import com.belvaria.tweegram.FriendsLoadCallback;
import com.belvaria.tweegram.NewsletterCallback;
import com.belvaria.tweegram.R;
import com.belvaria.tweegram.b.Friend;
import com.belvaria.tweegram.b.InviteHelper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.function.Consumer;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Client of the app's web service, whose address is the service_url string. Each request runs off
 * the UI thread as an AsyncTask on AsyncTask's serial executor, so requests run in the order they
 * are made, and each answer reaches its callback on the UI thread.
 */
public class NewsletterService {

	public static void getDailyQuote(Context context, final DailyQuoteCallback callback) {
		final String address = context.getString(R.string.service_url) + "quote";
		request(new Callable<String>() {
			@Override
			public String call() throws Exception {
				return new JSONObject(fetch(address, null)).getString("quote");
			}
		}, callback::onResult);
	}

	public static void subscribe(final String email, final NewsletterCallback callback) {
		final String address = callback.activity.getString(R.string.service_url) + "subscribe";
		request(new Callable<String>() {
			@Override
			public String call() throws Exception {
				return fetch(address, "email=" + URLEncoder.encode(email, "UTF-8"));
			}
		}, answer -> callback.onResult(answer != null));
	}

	/**
	 * Loads the followers of the signed-in Instagram account. The token is read when the request
	 * runs, so a sign-in requested before this call has stored it by then.
	 */
	public static void loadFriends(final Context context, final FriendsLoadCallback callback) {
		final String address = context.getString(R.string.instagram_url) + "v1/users/self/followed-by?access_token=";
		final ArrayList<Friend> friends = new ArrayList<Friend>();
		request(new Callable<String>() {
			@Override
			public String call() throws Exception {
				String token = PreferenceManager.getDefaultSharedPreferences(context).getString(InviteHelper.TOKEN, "");
				JSONArray data = new JSONObject(fetch(address + URLEncoder.encode(token, "UTF-8"), null)).getJSONArray("data");
				for (int i = 0; i < data.length(); i++) {
					friends.add(new Friend(data.getJSONObject(i).getString("username")));
				}
				return "";
			}
		}, answer -> callback.onResult(answer == null ? null : friends));
	}

	/**
	 * Runs the work on AsyncTask's serial executor and hands its answer, or null when it failed,
	 * to the consumer on the UI thread.
	 */
	public static void request(final Callable<String> work, final Consumer<String> consumer) {
		new AsyncTask<Void, Void, String>() {
			@Override
			protected String doInBackground(Void... params) {
				try {
					return work.call();
				} catch (Exception e) {
					return null;
				}
			}

			@Override
			protected void onPostExecute(String answer) {
				consumer.accept(answer);
			}
		}.execute();
	}

	/**
	 * The body of a GET, or of a POST when a form is given.
	 *
	 * @throws IOException when the request fails or answers with an error status
	 */
	public static String fetch(String address, String form) throws IOException {
		HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
		try {
			connection.setConnectTimeout(10000);
			connection.setReadTimeout(10000);
			if (form != null) {
				connection.setDoOutput(true);
				connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
				OutputStream out = connection.getOutputStream();
				out.write(form.getBytes("UTF-8"));
				out.close();
			}
			if (connection.getResponseCode() >= 400) {
				throw new IOException("HTTP " + connection.getResponseCode() + " from " + address);
			}
			InputStream in = connection.getInputStream();
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			for (int n; (n = in.read(buffer)) > 0;) {
				body.write(buffer, 0, n);
			}
			in.close();
			return body.toString("UTF-8");
		} finally {
			connection.disconnect();
		}
	}
}
