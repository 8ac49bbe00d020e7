/*
 * Sends the app status request through the activity's event listener along with a result callback.
 * When the result arrives, the callback checks whether the response data has an "ok" key and
 * whether the HAS_SEEN_WALKTHROUGH preference is still false. If both hold, it posts a no-op task
 * with a one-second delay.
 */
package gr.valdelor.sportsbook.activities;

import android.os.Handler;

import common.activities.BaseCommonActivity;
import common.helpers.ResultCallbackTask;
import common.models.BaseResponse;
import common.views.receipt.MultiActionFunction;

import java.util.AbstractMap;

public final class WalkThroughCheckRunnable implements Runnable {
    public final SbActivity activity;

    public WalkThroughCheckRunnable(SbActivity sbActivity) {
        this.activity = sbActivity;
    }

    @Override
    public final void run() {
        ResultCallbackTask resultCallbackTask = new ResultCallbackTask() {
            @Override
            public final void onResult(Object obj) {
                // The response data is cast to AbstractMap, so non-map data throws
                // ClassCastException; the preference counts as false when it is absent.
                if (((AbstractMap) ((BaseResponse) obj).getData()).containsKey("ok")
                        && !WalkThroughCheckRunnable.this.activity.settingsHelper.bePrefs.getBoolean("HAS_SEEN_WALKTHROUGH", false)) {
                    // A no-argument Handler binds to the calling thread's Looper, so this callback
                    // must run on a thread that has one.
                    new Handler().postDelayed(new NoOpRunnable(), 1000L);
                }
            }
        };
        BaseCommonActivity baseActivity = this.activity;
        // Besides the status request and the callback, the request takes a MultiActionFunction
        // built from the activity with label 4 as its third argument.
        baseActivity.eventListener.request(baseActivity.appConfigHelper.buildStatusRequest(), resultCallbackTask, new MultiActionFunction(baseActivity, 4));
    }
}
