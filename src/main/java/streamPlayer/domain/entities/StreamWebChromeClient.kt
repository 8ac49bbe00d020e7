/*
 * Web chrome client for the stream web view that hands fullscreen views and console messages to
 * callbacks and answers permission requests.
 */
package streamPlayer.domain.entities

import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import gr.valdelor.sportsbook.adapters.ActionHandler
import social.host.HostLambda

class StreamWebChromeClient(
    private val onCustomViewShown: HostLambda,
    private val onCustomViewHidden: () -> Unit,
    private val consoleMessageListener: ActionHandler? = null
) : WebChromeClient() {

    override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
        // A null view is not forwarded, but the base class is still notified.
        if (view != null) {
            onCustomViewShown(view)
        }
        super.onShowCustomView(view, callback)
    }

    override fun onHideCustomView() {
        onCustomViewHidden()
        super.onHideCustomView()
    }

    override fun onPermissionRequest(request: PermissionRequest) {
        // Only the protected media ID resource is granted. A request for it along with, say,
        // camera access is granted just that resource, and a request without it is denied
        // outright.
        val playbackResources = request.resources
            .filter { it == PermissionRequest.RESOURCE_PROTECTED_MEDIA_ID }
            .toTypedArray()
        if (playbackResources.isNotEmpty()) {
            request.grant(playbackResources)
        } else {
            request.deny()
        }
    }

    override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
        if (consoleMessage != null) {
            consoleMessageListener?.invoke(consoleMessage)
        }
        return super.onConsoleMessage(consoleMessage)
    }
}
