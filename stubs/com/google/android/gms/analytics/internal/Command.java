// Stand-in for the analytics library's Command parcelable, which CommandCreator (its
// Parcelable.Creator) and IAnalyticsService in src/main name; it carries one string through a Parcel.
package com.google.android.gms.analytics.internal;

import android.os.Parcel;
import android.os.Parcelable;

public final class Command implements Parcelable {
	public static final Parcelable.Creator CREATOR = new CommandCreator();

	final String value;

	Command(Parcel parcel) {
		value = parcel.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		parcel.writeString(value);
	}
}
