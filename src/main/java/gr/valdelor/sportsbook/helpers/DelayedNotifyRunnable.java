/*
 * Runs the list-state bind that PostLayoutRunnable schedules. It fetches the missions listener
 * and, when one is set, binds the items with the current shared counter. The bind also gets an
 * AddDialogInterface built from the items, activity, launcher, compose view and callback. Without
 * a listener, nothing happens.
 */
package gr.valdelor.sportsbook.helpers;

import android.app.Activity;

import androidx.compose.ui.platform.ComposeView;

import gr.valdelor.sportsbook.interfaces.SportsbookApi;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class DelayedNotifyRunnable implements Runnable {
    public final MissionsLauncher betsResult;
    public final ArrayList items;
    public final Activity activity;
    public final ComposeView composeView;
    public final Function1 callback;

    public DelayedNotifyRunnable(MissionsLauncher betsResult, ArrayList items, Activity activity, ComposeView composeView, Function1 callback) {
        this.betsResult = betsResult;
        this.items = items;
        this.activity = activity;
        this.composeView = composeView;
        this.callback = callback;
    }

    @Override
    public final void run() {
        MissionsLauncher betsResult = this.betsResult;
        SportsbookApi sportsbookApi = betsResult.getMissionsListener();
        if (sportsbookApi != null) {
            // The static counter is read when this runs, not when it was scheduled, so increments
            // made in between are included.
            int counter = MissionsLauncher.counter;
            ArrayList items = this.items;
            Activity activity = this.activity;
            ComposeView composeView = this.composeView;
            Function1 callback = this.callback;
            sportsbookApi.bindListState(items, counter, new AddDialogInterface(0, items, activity, betsResult, composeView, callback), new androidx.compose.foundation.j1(21));
        }
    }
}
