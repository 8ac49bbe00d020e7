package common.activities;

import androidx.activity.ComponentActivity;

/**
 * Injects the web view activity's dependencies once its context is available.
 */
public final class WebViewContextAvailableListener implements androidx.activity.contextaware.b_2 {
    public final Hilt_WebViewActivity activity;

    public WebViewContextAvailableListener(Hilt_WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(ComponentActivity componentActivity) {
        // Runs before any injected field is read.
        this.activity.inject();
    }
}
