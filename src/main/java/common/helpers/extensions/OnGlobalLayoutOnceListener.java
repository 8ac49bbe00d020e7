/*
 * Layout listener that reports once: on the first global layout it calls the loading-time
 * reporter, then unregisters itself from the view's tree observer so later layout passes don't
 * report again.
 */
package common.helpers.extensions;

import android.view.View;
import android.view.ViewTreeObserver;

import common.performance.LoadingTimeReporter;

public final class OnGlobalLayoutOnceListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final LoadingTimeReporter callback;
    public final View view;

    public OnGlobalLayoutOnceListener(View view, LoadingTimeReporter callback) {
        this.callback = callback;
        this.view = view;
    }

    @Override
    public final void onGlobalLayout() {
        callback.invoke();
        ViewTreeObserver obs = view.getViewTreeObserver();
        if (obs != null) {
            obs.removeOnGlobalLayoutListener(this);
        }
    }
}
