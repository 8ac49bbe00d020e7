/*
 * Compose dispose callback that picks its cleanup by kind. Kind 0 tears down a game WebView
 * controller's coroutine scope and its WebView, while every other kind forwards to the dispose
 * action of a pre-event header's dependencies. The target is cast to the type its kind expects, so
 * a mismatched pair throws ClassCastException on dispose.
 */
package com.selrinix.casino.gameplay.presentation;

import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;

import androidx.compose.runtime.DisposableEffectResult;

import com.selrinix.casino.gameplay.presentation.webview.GameWebViewController;

import gr.valdelor.sportsbook.preeventpage.PreEventHeaderDependencies;

import kotlinx.coroutines.CoroutineScopeKt;

public final class WebViewDisposer implements DisposableEffectResult {
    public final int kind;
    public final Object target;

    public WebViewDisposer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 0:
                GameWebViewController gameWebViewController = (GameWebViewController) this.target;
                // The scope is cancelled before the WebView is removed and destroyed, so its
                // coroutines are stopped ahead of teardown.
                CoroutineScopeKt.cancel(gameWebViewController.getScope(), null);
                WebView webView = gameWebViewController.getWebView();
                ViewParent parent = webView.getParent();
                // Detach the WebView from its container before destroying it
                ViewGroup group = parent instanceof ViewGroup ? (ViewGroup) parent : null;
                if (group != null) {
                    group.removeView(webView);
                }
                webView.destroy();
                return;
            default:
                ((PreEventHeaderDependencies) this.target).actions.onDispose();
                return;
        }
    }
}
