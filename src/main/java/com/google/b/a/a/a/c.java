package com.google.b.a.a.a;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;
import java.util.Map;

public interface c extends IInterface {
    void a(Map map, long time, String path, List<a_2> items) throws RemoteException;

    void a() throws RemoteException;
}
