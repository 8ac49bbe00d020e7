package streamPlayer.domain.builders

import android.webkit.WebView
import com.selrinix.android_utils.widgets.RaltefenWebViewClient
import gr.valdelor.sportsbook.homepage.topevents.ui.composable.PageActionCallback

/**
 * Forwards a WebView render process loss to the callback; the view and detail are ignored.
 */
class WebViewRenderGoneListener(
    private val onRenderGone: PageActionCallback
) : RaltefenWebViewClient.RenderProcessGoneListener {

    override fun onProcessGone(
        view: WebView,
        detail: RaltefenWebViewClient.RenderProcessGoneDetailStatus
    ) {
        onRenderGone()
    }
}
