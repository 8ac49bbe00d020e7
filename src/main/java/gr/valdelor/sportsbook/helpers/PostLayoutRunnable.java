/*
 * Bumps the shared static counter and hands the real work to DelayedNotifyRunnable on the
 * launcher's handler; TimerRunnableTask lets a java.util.Timer drive it.
 */
package gr.valdelor.sportsbook.helpers;

import android.app.Activity;

import androidx.compose.ui.platform.ComposeView;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * Increments the shared MissionsLauncher counter, then schedules a list-state bind on the MissionsLauncher
 * handler.
 */
public final class PostLayoutRunnable implements Runnable {
    public final MissionsLauncher betsResult;
    public final ArrayList items;
    public final Activity activity;
    public final ComposeView composeView;
    public final Function1 callback;

    public PostLayoutRunnable(MissionsLauncher betsResult, ArrayList items, Activity activity, ComposeView composeView, Function1 callback) {
        this.betsResult = betsResult;
        this.items = items;
        this.activity = activity;
        this.composeView = composeView;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Incremented on whichever thread runs this, which is the timer thread when it runs
        // through TimerRunnableTask.
        MissionsLauncher.counter++;
        MissionsLauncher betsResult = this.betsResult;
        // Even with zero delay the task is queued, so it runs on the handler's thread after this
        // method returns.
        betsResult.getMHandler().postDelayed(new DelayedNotifyRunnable(betsResult, this.items, this.activity, this.composeView, this.callback), 0);
    }
}
