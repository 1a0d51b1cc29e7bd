/*
 * Binder interface for sending one hit, with its parameter map, time, path and command list, and
 * for clearing stored hits.
 */
package com.google.android.gms.analytics.internal;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;
import java.util.Map;

public interface IAnalyticsService extends IInterface {
    void sendHit(Map map, long time, String path, List<Command> items) throws RemoteException;

    void clearHits() throws RemoteException;
}
