/*
 * Schedules a task on one background thread that, after 300 seconds, finishes the activity on its
 * UI thread. Each onActivity cancels the pending task and schedules a new one. shutdown cancels
 * the task and stops the executor, after which onActivity schedules nothing.
 */
package com.pellatra.momoorderdisheshd.zxing.decoding;

import android.app.Activity;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Closes the scan screen after five minutes without a scan, so the camera does not stay on.
 */
public final class InactivityTimer {
    private static final int INACTIVITY_DELAY_SECONDS = 5 * 60;

    private final ScheduledExecutorService inactivityTimer = Executors.newSingleThreadScheduledExecutor();
    private final Activity activity;
    private ScheduledFuture<?> inactivityFuture = null;

    public InactivityTimer(Activity activity) {
        this.activity = activity;
        onActivity();
    }

    /**
     * Starts the five minutes again.
     */
    public void onActivity() {
        cancel();
        // Checked because scheduling on a shut-down executor throws RejectedExecutionException.
        if (!inactivityTimer.isShutdown()) {
            inactivityFuture = inactivityTimer.schedule(new Runnable() {
                @Override
                public void run() {
                    // finish is run on the UI thread, because this task runs on the executor's
                    // thread.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            activity.finish();
                        }
                    });
                }
            }, INACTIVITY_DELAY_SECONDS, TimeUnit.SECONDS);
        }
    }

    public void shutdown() {
        cancel();
        inactivityTimer.shutdown();
    }

    private void cancel() {
        if (inactivityFuture != null) {
            // Passing true also interrupts the task if it is already running.
            inactivityFuture.cancel(true);
            inactivityFuture = null;
        }
    }
}
