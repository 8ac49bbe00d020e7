/*
 * Holds a constraint-layout root with a frame-layout loading view and a TouchWebView, so callers
 * reach both the loading view and the web view from one object without lookups. The constructor
 * stores the references unchanged.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import gr.valdelor.sportsbook.ui.widgets.TouchWebView;

public final class WebViewBinding4 implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final FrameLayout loadingView;
    @NonNull
    public final TouchWebView webView;

    public WebViewBinding4(@NonNull ConstraintLayout rootView, @NonNull FrameLayout loadingView, @NonNull TouchWebView webView) {
        this.rootView = rootView;
        this.loadingView = loadingView;
        this.webView = webView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
