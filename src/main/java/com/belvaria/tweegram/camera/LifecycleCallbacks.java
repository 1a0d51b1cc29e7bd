package com.belvaria.tweegram.camera;

/**
 * Told of a CameraHostActivity's onStart, onStop and onDestroy; each does nothing unless
 * overridden.
 */
public class LifecycleCallbacks {

    public void onStart(CameraHostActivity activity) {
    }

    public void onStop(CameraHostActivity activity) {
    }

    public void onDestroy(CameraHostActivity activity) {
    }
}
