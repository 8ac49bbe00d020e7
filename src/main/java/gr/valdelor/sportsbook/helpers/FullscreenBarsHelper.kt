/*
 * Switches between fullscreen and normal layout when visibility changes, toggling the web view and
 * the system bars, then invoking an optional callback on the presenter's provider. Entering
 * fullscreen hides the web view and the bars, lets a swipe reveal the bars transiently, and calls
 * myBetsCallback. Leaving fullscreen restores both and calls participatingGamesCallback.
 */
package gr.valdelor.sportsbook.helpers

import android.view.View
import android.view.Window
import android.webkit.WebView
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import common.widgets.RaltefenWebView
import gr.valdelor.sportsbook.interfaces.VisibilityListener

class FullscreenBarsHelper(private val window: Window, webView: RaltefenWebView, private val fullscreenHolder: StreamPlayerPresenter): VisibilityListener{
    private val webView: WebView = webView

    override fun onVisibilityChanged(visible: Boolean) {
        val controller = fullscreenHolder.provider
        // The insets controller is fetched again on each change, anchored to the stored web view.
        val windowInsetsController = WindowCompat.getInsetsController(window, webView)

        if (visible) { // We just went fullscreen, so hide bars
            webView.visibility = View.GONE
            windowInsetsController.hide(WindowInsetsCompat.Type.systemBars())
            windowInsetsController.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            controller.myBetsCallback?.invoke()
        } else { // we just went normal screen, so show bars
            webView.visibility = View.VISIBLE
            windowInsetsController.show(WindowInsetsCompat.Type.systemBars())
            controller.participatingGamesCallback?.invoke()
        }
    }
}
