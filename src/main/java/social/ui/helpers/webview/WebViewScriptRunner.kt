/*
 * Forwards JavaScript to a WebView bound by WebViewSetupEffect. Calls made while it is unbound are
 * logged and dropped.
 */
package social.ui.helpers.webview

import android.webkit.WebView
import com.selrinix.logging.Logger

class WebViewScriptRunner {
    var webView: WebView? = null

    fun evaluate(script: String) {
        // The local copy lets the null check smart-cast the mutable property.
        val webView = webView
        if (webView != null) {
            webView.evaluateJavascript(script, null)
        } else {
            Logger.log(4, WebViewScriptRunner::class.simpleName ?: "", "evaluateJavascript called before WebView was ready")
        }
    }
}
