/*
 * Rebuilds Command objects from a Parcel and makes Command arrays for Android's unparcelling; both
 * Parcelable.Creator methods forward to the typed helpers below.
 */
package com.google.android.gms.analytics.internal;

import android.os.Parcel;
import android.os.Parcelable;

final class CommandCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel parcel) {
        return this.createCommand(parcel);
    }

    @Override
    public Object[] newArray(int n) {
        return this.newCommandArray(n);
    }

    public Command[] newCommandArray(int n) {
        return new Command[n];
    }

    public Command createCommand(Parcel parcel) {
        return new Command(parcel);
    }
}
