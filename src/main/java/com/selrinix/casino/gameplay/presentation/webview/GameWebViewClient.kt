/*
 * Intercepts navigation in the game WebView: each URL goes through the redirection resolver, and
 * only a NoOverride result lets the WebView load it, while lobby, account, deep link and failure
 * outcomes are handed to onDecision. It also logs resource and HTTP errors, reports finished page
 * loads to onPageFinished, and routes render process loss through a GameRenderProcessGoneListener
 * to onRenderProcessGone.
 */
package com.selrinix.casino.gameplay.presentation.webview

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import com.selrinix.android_utils.widgets.RaltefenWebViewClient
import com.selrinix.casino.gameplay.domain.model.GameNavigationTarget
import com.selrinix.casino.gameplay.domain.model.SensitiveUrl
import com.selrinix.casino.gameplay.domain.redirection.RedirectionResolver
import com.selrinix.casino.gameplay.domain.usecase.GameRedirectionUseCase
import com.selrinix.logging.logError
import com.selrinix.logging.logInfo

internal class GameWebViewClient(
    private val decideGameUrl: GameRedirectionUseCase,
    private val onDecision: (GameNavigationTarget) -> Unit,
    private val onPageFinished: () -> Unit,
    val onRenderProcessGone: (RaltefenWebViewClient.RenderProcessGoneDetailStatus) -> Unit,
) : RaltefenWebViewClient(null) {
    init {
        // Registered in the constructor so a render process crash is forwarded to
        // onRenderProcessGone from the moment the client exists.
        listener = GameRenderProcessGoneListener(this)
    }

    /**
     * A null request becomes the string "null" here, since toString on a null Uri yields it, and
     * that string is then resolved like any other URL.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, uri: WebResourceRequest?): Boolean =
        handleUrl(uri?.url.toString())

    @Deprecated("Deprecated in Java")
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean = handleUrl(url.orEmpty())

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        logError(
            "Debug",
            "Received WebResourceError error: ${error?.errorCode} ${error?.description}",
        )
    }

    override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
        super.onReceivedHttpError(view, request, errorResponse)
        logError("Debug", "Received http error: ${errorResponse?.statusCode} ${errorResponse?.reasonPhrase}")
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // A null or empty URL is logged as "-"; the callback runs only after the base class has
        // handled the event.
        logError("Webview", "Page finished loading with url: ${url?.ifEmpty { null } ?: "-"}")
        onPageFinished.invoke()
    }

    // Returns true when the URL is handled by the app instead of being loaded in the WebView
    private fun handleUrl(url: String): Boolean {
        val targetUrl = try {
            val result = decideGameUrl.helper.resolve(url)
            when (result) {
                RedirectionResolver.RedirectionResult.NoOverride -> GameNavigationTarget.Load
                is RedirectionResolver.RedirectionResult.Lobby ->
                    GameNavigationTarget.Lobby(
                        force = result.forceLobbyRedirection,
                    )

                is RedirectionResolver.RedirectionResult.MyAccount ->
                    GameNavigationTarget.MyAccount(
                        relativeUrl = GameRedirectionUseCase.extractLastPathSegment(result.uri.path).orEmpty()
                    )

                is RedirectionResolver.RedirectionResult.DeepLink ->
                    GameNavigationTarget.DeepLink(
                        url = SensitiveUrl(result.uri.toString()),
                    )
            }
        } catch (err: Exception) {
            // Any resolver failure becomes Failed, which still goes to onDecision and blocks the
            // load; only the exception's class name is logged.
            logInfo("DecideGameUrlUseCase", "URL interception failed: " + err.javaClass.getSimpleName())
            GameNavigationTarget.Failed
        }

        return if (targetUrl == GameNavigationTarget.Load) {
            false
        } else {
            // onDecision runs synchronously inside the WebView callback, before true is returned.
            onDecision(targetUrl)
            true
        }
    }
}
