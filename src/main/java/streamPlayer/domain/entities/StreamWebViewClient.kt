/*
 * Reports HTTP errors of the main page to a callback as FailedRequestException carrying the status
 * code and reason phrase.
 */
package streamPlayer.domain.entities

import renlaFen.presentation.screens.DispatchingLambda
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import common.widgets.FaviconWebViewClient
import streamPlayer.domain.builders.WebViewRenderGoneListener
import streamPlayer.domain.models.StreamPlayerException

class StreamWebViewClient(
    private val onHttpError: DispatchingLambda,
    listener: WebViewRenderGoneListener? = null
) : FaviconWebViewClient(false, listener = listener) {

    override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?
    ) {
        // Errors for images, scripts and other subresources, or errors with no response, are
        // ignored here. The base class is still called for every error.
        if (request?.isForMainFrame == true && errorResponse != null) {
            onHttpError(
                StreamPlayerException.FailedRequestException(
                    errorResponse.statusCode,
                    errorResponse.reasonPhrase
                )
            )
        }
        super.onReceivedHttpError(view, request, errorResponse)
    }
}
