package com.belvaria.tweegram.camera;

import android.app.ProgressDialog;
import android.os.Handler;

/**
 * Runs the task off the UI thread and hides or shows the dialog as the activity stops or starts.
 */
class ProgressTask extends LifecycleCallbacks implements Runnable {

    private final Runnable task;
    /**
     * A single instance, so removeCallbacks in onDestroy matches the one posted by run().
     */
    private final Runnable finishRunnable = new FinishRunnable(this);
    final CameraHostActivity activity;
    final ProgressDialog dialog;
    private final Handler handler;

    /**
     * @param activity Activity to show progress dialog.
     * @param task     Task to run in the thread.
     * @param dialog   Dialog to be shown.
     * @param handler  Handler to be used to call "finish" call back when the task is done.
     */

    public ProgressTask(CameraHostActivity activity, Runnable task, ProgressDialog dialog, Handler handler) {
        this.activity = activity;
        this.dialog = dialog;
        this.task = task;
        this.activity.addLifecycleListener(this);
        this.handler = handler;
    }

    @Override
    public void run() {
       // The finally block posts the finish callback even when the task throws.
       try {
            task.run();
       } finally {
            // Call "finish" in handler thread.
            handler.post(finishRunnable);
       }
    }

    @Override
    public void onDestroy(CameraHostActivity activity) {
        // Runs finish at once on destroy, then drops any queued post of it from the handler.
        finishRunnable.run();
        handler.removeCallbacks(finishRunnable);
    }

    @Override
    public void onStop(CameraHostActivity activity) {
        // Uses hide rather than dismiss, so onStart can show the same dialog again.
        dialog.hide();
    }

    @Override
    public void onStart(CameraHostActivity activity) {
        dialog.show();
    }
}
