package com.google.b.a.a.a;

import android.os.Parcel;
import android.os.Parcelable;

final class b implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel parcel) {
        return this.a(parcel);
    }

    @Override
    public Object[] newArray(int n) {
        return this.a(n);
    }

    public a_2[] a(int n) {
        return new a_2[n];
    }

    public a_2 a(Parcel parcel) {
        return new a_2(parcel);
    }
}
