/*
 * Watches an engine's WebView. A finished page promotes the engine to Ready. A main-frame load
 * error becomes a non-retryable network error. Navigation is allowed only for subframes under the
 * engine's base URL.
 */
package social.core.presentation.helpers.video.iframe

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.selrinix.logging.Logger3
import kotlinx.coroutines.flow.update
import social.core.presentation.helpers.video.engine.PlaybackError
import social.core.presentation.helpers.video.engine.PlaybackState

@Suppress("TooGenericExceptionCaught", "TooGenericExceptionThrown")
internal class EngineWebViewClient(
    private val engine: WebViewIFrameEngine,
    private val webView: WebView,
) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        val phase = engine.state.value.phase
        // Only Loading or Idle advance, so a late page finish cannot overwrite Playing or Paused
        // already set by a provider's JS bridge.
        if (phase == PlaybackState.Phase.Loading || phase == PlaybackState.Phase.Idle) {
            engine._state.update { it.copy(phase = PlaybackState.Phase.Ready) }
            engine.emitFirstFrame()
        }
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?,
    ) {
        super.onReceivedError(view, request, error)
        val isMainFrame = request?.isForMainFrame == true
        // Subresource failures are ignored; only the main document's failure is reported.
        if (isMainFrame) {
            Logger3.logDebug(
                tag = "WebViewIFrameEngine",
                message = "[id=${webView.id} ${engine.spec.platform}] onReceivedError " +
                    "description=${error?.description}",
            )
            engine.emitError(PlaybackError.Network, retryable = false)
        }
    }

    override fun shouldOverrideUrlLoading(
        view: WebView,
        request: WebResourceRequest,
    ): Boolean {
        val url = request.url.toString()
        // Returning true cancels the load. Every main-frame navigation is blocked, and a subframe
        // goes ahead only when it lies under the base.
        return if (request.isForMainFrame) true else !isUnderBase(url, engine.baseUrl())
    }

    private fun isUnderBase(url: String, base: String): Boolean {
        if (!url.startsWith(base)) return false
        if (base.endsWith("/") || url.length == base.length) return true
        // The next character must start a path, query or fragment, so base "…/embed/abc" admits
        // "…/embed/abc?t=1" but not "…/embed/abcd".
        return url[base.length] in "/?#"
    }
}
