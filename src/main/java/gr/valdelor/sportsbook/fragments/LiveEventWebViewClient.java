/*
 * Web view client for a live event view that treats page loads and main-frame errors as a single
 * loaded event. The first non-blank load hides the placeholder, cancels the fragment's loader
 * timeout, clears its stream URL and can fade in the scroll pitch holder; the loaded flag makes
 * later loads no-ops. A load of about:blank instead runs the fragment's pending runnable once, and
 * only for the fragment's pitch web view.
 */
package gr.valdelor.sportsbook.fragments;

import android.animation.ObjectAnimator;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.fullstory.FS;
import com.selrinix.logging.LogHelper;

import common.widgets.FaviconWebViewClient;

import gr.valdelor.sportsbook.ui.widgets.TouchWebView;

public final class LiveEventWebViewClient extends FaviconWebViewClient {
    public final LiveEventFragment fragment;
    public final TouchWebView webView;
    public final View placeholderView;
    public final boolean animate;
    public final FrameLayout container;
    /**
     * Set on the first non-blank load and never reset, so that load is handled a single time.
     */
    public boolean loaded;

    public LiveEventWebViewClient(LiveEventFragment fragment, String script, com.google.firebase.crashlytics.internal.concurrency.a_2 callback, TouchWebView wv, View placeholder, boolean isPlaceholderView, FrameLayout animateFrame) {
        super(true, script, callback);
        this.fragment = fragment;
        this.webView = wv;
        this.placeholderView = placeholder;
        this.animate = isPlaceholderView;
        this.container = animateFrame;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        handlePageLoaded(url);
    }

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // Sub-resource errors are ignored. A main-frame error counts as loaded, after which the
        // view is blanked and both it and its container are hidden.
        if (request.isForMainFrame()) {
            handlePageLoaded(null);
            FS.trackWebView(this.webView);
            this.webView.loadUrl("about:blank");
            this.webView.setVisibility(View.GONE);
            this.container.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse response) {
        if (request.isForMainFrame()) {
            handlePageLoaded(null);
        }
    }

    public final void handlePageLoaded(String url) {
        // Blanking the view after an error brings the client back here with about:blank, which can
        // only run the pending runnable.
        if ("about:blank".equals(url)) {
            if (this.webView == this.fragment.pitchWebView) {
                final LiveEventFragment f = this.fragment;
                Runnable r = f.pendingRunnable;
                if (r != null) {
                    // The field is cleared before the runnable runs, so it fires at most once.
                    f.pendingRunnable = null;
                    r.run();
                }
            }
        } else if (!this.loaded) {
            this.loaded = true;
            this.fragment.streamUrl = null;
            this.fragment.mainHandler.removeCallbacks(this.fragment.loaderTimeoutTask);
            try {
                if (this.placeholderView != null) {
                    this.placeholderView.setVisibility(View.GONE);
                }
                // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
                this.webView.setLayoutParams(new FrameLayout.LayoutParams(-1, -2));
                if (this.animate) {
                    // Fades alpha from 0 to 1 over 350 ms after a 350 ms delay, so the fade ends
                    // 700 ms after the load.
                    ObjectAnimator wa = ObjectAnimator.ofFloat(this.fragment.scrollPitchHolder, View.ALPHA, 0.0f, 1.0f).setDuration(350L);
                    wa.setStartDelay(350L);
                    wa.addListener(new ScrollTutorialAnimatorListener(this.fragment));
                    wa.start();
                }
            } catch (Exception e) {
                LogHelper.logError(e.getMessage());
            }
        }
    }
}
