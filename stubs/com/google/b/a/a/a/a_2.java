// Stand-in for the analytics library's parcelable that the app's b (its Parcelable.Creator) and c
// name; it carries one string through a Parcel.
package com.google.b.a.a.a;

import android.os.Parcel;
import android.os.Parcelable;

public final class a_2 implements Parcelable {
	public static final Parcelable.Creator CREATOR = new b();

	final String value;

	a_2(Parcel parcel) {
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
