/*
 * Callback that receives a RaltefenWebView once it is ready.
 */
package common.widgets;

public interface WebViewReadyListener {
    void onWebViewReady(RaltefenWebView webView);
}
