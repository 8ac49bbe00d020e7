/*
 * Wraps a LinearLayout supplied by the caller as the root that getRoot returns; no inflation or
 * view lookup happens here.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;

import gr.valdelor.sportsbook.ui.widgets.TouchWebView;

public final class TouchWebViewBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final LinearLayout root;

    public TouchWebViewBinding(@NonNull LinearLayout root,
                               @NonNull ComposeView ssoOverlayWebViewPlaceholder,
                               @NonNull TouchWebView ssoOverlayWebview) {
        this.root = root;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
