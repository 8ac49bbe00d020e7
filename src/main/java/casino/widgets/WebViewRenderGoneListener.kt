/*
 * Forwards a WebView's render-process-gone event and its detail to the host's handler, and does
 * nothing when no handler is set.
 */
package casino.widgets

import android.webkit.WebView
import com.selrinix.android_utils.widgets.RaltefenWebViewClient

class WebViewRenderGoneListener(private val host: WebViewHost) :
    RaltefenWebViewClient.RenderProcessGoneListener {
    override fun onProcessGone(
        view: WebView,
        detail: RaltefenWebViewClient.RenderProcessGoneDetailStatus
    ) {
        host.handler?.invoke(view, detail)
    }
}
