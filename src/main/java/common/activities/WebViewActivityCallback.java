/*
 * Single-method callback type that receives a WebViewActivity through onWebViewReady.
 */
package common.activities;

public abstract interface WebViewActivityCallback {
    public abstract void onWebViewReady(WebViewActivity webViewActivity);
}
