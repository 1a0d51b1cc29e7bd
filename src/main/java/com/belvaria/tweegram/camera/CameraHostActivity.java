package com.belvaria.tweegram.camera;

import android.app.Activity;

import java.util.ArrayList;

/**
 * An activity that tells its lifecycle listeners of its onStart, onStop and onDestroy.
 */
public class CameraHostActivity extends Activity {

    private final ArrayList<LifecycleCallbacks> listeners = new ArrayList<LifecycleCallbacks>();

    public void addLifecycleListener(LifecycleCallbacks listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeLifecycleListener(LifecycleCallbacks listener) {
        listeners.remove(listener);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // A copy, since a listener may remove itself while it is told.
        for (LifecycleCallbacks listener : new ArrayList<LifecycleCallbacks>(listeners)) {
            listener.onStart(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        for (LifecycleCallbacks listener : new ArrayList<LifecycleCallbacks>(listeners)) {
            listener.onStop(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        for (LifecycleCallbacks listener : new ArrayList<LifecycleCallbacks>(listeners)) {
            listener.onDestroy(this);
        }
    }
}
