/*
 * Keeps every part of the card under a FrameLayout root: the MaterialCardView, its inner
 * ConstraintLayout content, a LinearLayout container, a FrameLayout frame, the web view, the
 * Compose host and the nested toolbar binding. The constructor only stores the eight references it
 * receives and does no lookup or inflation, so the caller builds the toolbar binding and finds
 * each view first. getRoot returns the outer FrameLayout.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import common.widgets.RaltefenWebView;

/**
 * Card hosting a RaltefenWebView next to a ComposeView, with a nested InGameBannerBinding as the
 * toolbar.
 */
public final class WebViewCardBinding2 implements ViewBinding {

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final ComposeView composeView;

    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final MaterialCardView card;

    /**
     * toolbar is itself a binding, so its views are reached through its fields rather than through
     * this class.
     */
    @NonNull
    public final InGameBannerBinding toolbar;

    @NonNull
    public final LinearLayout container;

    /**
     * frame is a second FrameLayout, separate from the root FrameLayout that getRoot returns.
     */
    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final RaltefenWebView webView;

    public WebViewCardBinding2(
            @NonNull final FrameLayout root,
            @NonNull final ComposeView composeView,
            @NonNull final ConstraintLayout content,
            @NonNull final MaterialCardView card,
            @NonNull final InGameBannerBinding toolbar,
            @NonNull final LinearLayout container,
            @NonNull final FrameLayout frame,
            @NonNull final RaltefenWebView webView
    ) {
        this.root = root;
        this.composeView = composeView;
        this.content = content;
        this.card = card;
        this.toolbar = toolbar;
        this.container = container;
        this.frame = frame;
        this.webView = webView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
