/*
 * Receives the string result of a WebView script evaluation and latches a flag on the fragment.
 */
package gr.valdelor.sportsbook.fragments;

import android.webkit.ValueCallback;

import java.util.Objects;

/**
 * JavaScript evaluation callback. Sets {@link LiveEventFragment#jsCheckPassed}
 * when the JS returns "true".
 */
public final class LiveEventJsResultCallback implements ValueCallback<String> {

    public final LiveEventFragment fragment;

    public LiveEventJsResultCallback(LiveEventFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onReceiveValue(String result) {
        // Objects.equals tolerates a null result. Any other value leaves jsCheckPassed unchanged,
        // because nothing here resets it.
        if (Objects.equals(result, "true")) {
            fragment.jsCheckPassed = true;
        }
    }
}
