package com.belvaria.tweegram.utils;

/**
 * The app's keys (AdMob id, crash-reporting id, purchase payload, Google Play public key) were
 * kept outside this source, hidden from a reader, and are not part of it. Each getter answers an
 * empty string, so no purchase result passes InfoActivity's signature check.
 */
public class Native {

	public String getAdMobId() {
		return "";
	}

	public String getCrittercismId() {
		return "";
	}

	public String getPurchasePayload() {
		return "";
	}

	public String getGoogleKey() {
		return "";
	}
}
