package com.belvaria.tweegram.b;

/**
 * An Instagram follower, and whether the user chose to invite them.
 */
public class Friend {
	public final String username;
	public boolean selected;

	public Friend(String name) {
		username = name;
	}
}
