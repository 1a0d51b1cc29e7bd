// Replacement for the app's web service and a stand-in for Instagram's sign-in and API, on this
// machine (the strings service_url and instagram_url point here). The web service gives the quote
// of the day, chosen by the day number from quotes.txt, and takes newsletter subscriptions. The
// Instagram part signs in its one account, lists the followers in followers.txt and records each
// comment it gets, in order.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every request goes to handle, which merges the query and POST form fields and picks a branch by
 * path; a token issued by the authorize branch is kept in tokens and must come back as
 * access_token on every /instagram/v1/ call.
 */
public class ReplacementServer {
	public static final int PORT = 8765;
	public static final String ACCOUNT = "tweegram_fan";
	static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");

	private final HttpServer server;
	private final List<String> quotes = lines("quotes.txt");
	private final List<String> followers = lines("followers.txt");
	private final Set<String> subscribers = Collections.synchronizedSet(new LinkedHashSet<String>());
	private final Set<String> tokens = Collections.synchronizedSet(new LinkedHashSet<String>());
	private final List<String> comments = Collections.synchronizedList(new ArrayList<String>());

	public ReplacementServer(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", this::handle);
	}

	public ReplacementServer start() {
		server.start();
		return this;
	}

	public void stop() {
		server.stop(0);
	}

	public List<String> subscribers() {
		return new ArrayList<String>(subscribers);
	}

	/** The comments posted through the Instagram stand-in, in the order they came. */
	public List<String> comments() {
		return new ArrayList<String>(comments);
	}

	private void handle(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		Map<String, String> params = form(exchange.getRequestURI().getRawQuery());
		if ("POST".equals(exchange.getRequestMethod())) {
			params.putAll(form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
		}
		try {
			if (path.equals("/quote")) {
				int day = (int) (System.currentTimeMillis() / 1000 / 86400);
				send(exchange, 200, new JSONObject().put("quote", quotes.get(day % quotes.size())));
			} else if (path.equals("/subscribe")) {
				String email = params.get("email");
				if (email == null || !EMAIL.matcher(email).matches()) {
					send(exchange, 400, new JSONObject().put("error", "invalid email address"));
				} else {
					subscribers.add(email);
					send(exchange, 200, new JSONObject().put("status", "subscribed"));
				}
			} else if (path.equals("/instagram/oauth/authorize")) {
				// A token is issued at once, with no client_id, sign-in or redirect_uri check,
				// unlike Instagram's sign-in, which had the user sign in and approve the app
				// before it redirected with a token.
				String token = UUID.randomUUID().toString();
				tokens.add(token);
				exchange.getResponseHeaders().set("Location", params.get("redirect_uri") + "#access_token=" + token);
				exchange.sendResponseHeaders(302, -1);
				exchange.close();
			} else if (path.startsWith("/instagram/v1/") && !tokens.contains(params.get("access_token"))) {
				send(exchange, 400, new JSONObject().put("meta", new JSONObject().put("code", 400).put("error_type", "OAuthAccessTokenException")));
			} else if (path.equals("/instagram/v1/users/self")) {
				send(exchange, 200, new JSONObject().put("data", new JSONObject().put("username", ACCOUNT)));
			} else if (path.equals("/instagram/v1/users/self/followed-by")) {
				JSONArray data = new JSONArray();
				for (String name : followers) {
					data.put(new JSONObject().put("username", name));
				}
				send(exchange, 200, new JSONObject().put("data", data));
			} else if (path.matches("/instagram/v1/media/[^/]+/comments") && params.containsKey("text")) {
				comments.add(params.get("text"));
				send(exchange, 200, new JSONObject().put("meta", new JSONObject().put("code", 200)));
			} else {
				send(exchange, 404, new JSONObject().put("error", "not found"));
			}
		} catch (JSONException e) {
			throw new IOException(e);
		}
	}

	private static void send(HttpExchange exchange, int status, JSONObject body) throws IOException {
		byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
		exchange.sendResponseHeaders(status, bytes.length);
		OutputStream out = exchange.getResponseBody();
		out.write(bytes);
		out.close();
	}

	private static Map<String, String> form(String encoded) {
		Map<String, String> values = new HashMap<String, String>();
		if (encoded != null && !encoded.isEmpty()) {
			for (String pair : encoded.split("&")) {
				int eq = pair.indexOf('=');
				if (eq > 0) {
					values.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
							URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
				}
			}
		}
		return values;
	}

	private static List<String> lines(String resource) {
		List<String> lines = new ArrayList<String>();
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(ReplacementServer.class.getResourceAsStream(resource), StandardCharsets.UTF_8))) {
			for (String line; (line = reader.readLine()) != null;) {
				if (!line.isBlank()) {
					lines.add(line.trim());
				}
			}
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		return lines;
	}
}
