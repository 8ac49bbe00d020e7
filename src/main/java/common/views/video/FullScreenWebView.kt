/*
 * Wraps a WebView with an inflated full-screen layout and switches it in and out of full screen
 * through the delegated isFullScreen flag. The setter is private, and the only shown assignment is
 * the close button setting it false.
 */
package common.views.video

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.betano.sportsbook.R
import common.geo.sentinel.DelegatingAction
import gr.valdelor.sportsbook.betslip.ui.collapsed.CollapsedLambdaDispatcher

class FullScreenWebView(
    val webView: WebView,
    val fullScreenActivityParent: FrameLayout,
    val onFullScreenOpen: CollapsedLambdaDispatcher,
    val onFullScreenClose: DelegatingAction
) {
    private val fullScreenProperty = FullScreenProperty(this)
    /**
     * Captured at construction, so the WebView must already sit in a ViewGroup or this cast fails.
     */
    val originalParent: ViewGroup = webView.parent as ViewGroup
    val fullScreenLayout =
        LayoutInflater.from(webView.context).inflate(R.layout.layout_stream_webview_fullscreen, null, false) as ConstraintLayout
    var isFullScreen: Boolean by fullScreenProperty
        private set

    init {
        fullScreenLayout.findViewById<View>(R.id.btn_close)?.setOnClickListener {
            isFullScreen = false
        }
    }
}
