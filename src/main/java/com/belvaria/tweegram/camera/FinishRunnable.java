package com.belvaria.tweegram.camera;

/**
 * Runs when a ProgressTask is done, or when its activity is destroyed: the task stops listening
 * and its dialog goes away if it still shows.
 */
class FinishRunnable implements Runnable {
    final ProgressTask task;

    FinishRunnable(ProgressTask progressTask) {
        task = progressTask;
    }

    @Override
    public void run() {
        task.activity.removeLifecycleListener(task);
        if (task.dialog.isShowing()) {
            task.dialog.dismiss();
        }
    }
}
