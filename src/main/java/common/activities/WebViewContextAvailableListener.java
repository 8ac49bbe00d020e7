/*
 * Calls inject on the held web view Hilt base activity as soon as its context becomes available;
 * the context argument is not read.
 */
package common.activities;

import androidx.activity.ComponentActivity;

public final class WebViewContextAvailableListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final Hilt_WebViewActivity activity;

    public WebViewContextAvailableListener(Hilt_WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(android.content.Context componentActivity) {
        this.activity.inject();
    }
}
