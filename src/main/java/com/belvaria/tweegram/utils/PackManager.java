package com.belvaria.tweegram.utils;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * The store's packs and what is unlocked. An obtained pack is kept in the app's default
 * SharedPreferences under its SKU.
 */
public class PackManager {

	/**
	 * What the store sells, in InfoActivity's order.
	 */
	public static String[] getAllPacks() {
		return new String[] { "tweegram_pro_pack", "tweegram_customization_pack", "tweegram_vintage_pack",
				"tweegram_wall_pack", "tweegram_paper_pack", "tweegram_light_pack", "tweegram_frame_pack" };
	}

	/**
	 * The empty name (no pack chosen yet), the free pack and the basic pack need nothing; every
	 * other pack is locked until it is obtained.
	 */
	public static boolean isPackPurchased(String pack, Context context) {
		if (pack.isEmpty() || pack.equals("tweegram_free_pack") || pack.equals("tweegram_basic_pack")) {
			return true;
		}
		return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(pack, false);
	}

	public static void addPurchasedPack(String pack, Context context) {
		PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(pack, true).commit();
	}

	/**
	 * How a locked pack can be had: the colour pack for the newsletter, the wall pack for
	 * Instagram invites, the rest from the store.
	 */
	public static String getPackAction(String pack) {
		if (pack.equals("tweegram_color_pack")) {
			return "get_free_newsletter";
		} else if (pack.equals("tweegram_wall_pack")) {
			return "get_free_instagram";
		}
		return "buy";
	}
}
