package com.belvaria.tweegram.extend;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;

import com.belvaria.tweegram.b.Friend;

import java.util.ArrayList;

/**
 * One row a follower: the @name, checked when the friend is selected. The row takes no click, so
 * the list's item click does the selecting.
 */
public class FriendsAdapter extends ArrayAdapter<Friend> {

	public FriendsAdapter(Context context, int resource, ArrayList<Friend> friends) {
		super(context, resource, friends);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CheckedTextView row = (CheckedTextView) super.getView(position, convertView, parent);
		Friend friend = getItem(position);
		row.setText("@" + friend.username);
		row.setChecked(friend.selected);
		return row;
	}
}
