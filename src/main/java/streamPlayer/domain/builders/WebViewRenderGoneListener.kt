/*
 * Forwards a WebView render-process-gone event to the onRenderGone callback, ignoring the view and
 * the detail status.
 */
package streamPlayer.domain.builders

import android.webkit.WebView
import com.selrinix.android_utils.widgets.RaltefenWebViewClient

class WebViewRenderGoneListener(
    private val onRenderGone: () -> Unit
) : RaltefenWebViewClient.RenderProcessGoneListener {

    override fun onProcessGone(
        view: WebView,
        detail: RaltefenWebViewClient.RenderProcessGoneDetailStatus
    ) {
        onRenderGone()
    }
}
