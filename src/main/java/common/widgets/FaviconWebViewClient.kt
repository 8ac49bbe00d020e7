/*
 * Answers favicon requests from a WebView locally with a response that carries no data, so they
 * never reach the network. At every page start it applies setKdsMode with the constructor's
 * enabled flag and script before the base client's own handling runs. Both request hooks are
 * final, so subclasses cannot change this interception. Any other request returns null and loads
 * normally.
 */
package common.widgets

import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView

import com.selrinix.android_utils.widgets.RaltefenWebViewClient
import com.selrinix.android_utils.widgets.RaltefenWebViewClient.RenderProcessGoneListener
import com.selrinix.logging.Logger3
import com.selrinix.logging.targets.LoggerType

import java.util.Locale

open class FaviconWebViewClient @JvmOverloads constructor(
    private val enabled : Boolean = true,
    private val script: String? = null,
    listener: RenderProcessGoneListener? = null,
) : RaltefenWebViewClient(listener) {

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        setKdsMode(view, script, enabled)
        super.onPageStarted(view, url, favicon)
    }

    /**
     * Only subresource requests count here, and the path match is case-sensitive. A path ending
     * /img/FAVICON.ICO, or a top-level navigation to a favicon, loads normally.
     */
    final override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? {
        val url = request.url
        url?.let {
            val path = it.path
            when {
                !request.isForMainFrame && path?.endsWith("/favicon.ico") == true -> {
                    try {
                        return WebResourceResponse("image/png",null,null)
                    } catch (e: Exception) {
                        Logger3.logException(e, LoggerType.CONSOLE)
                    }
                }
            }
        }
        return null
    }

    final override fun shouldInterceptRequest(
        view: WebView,
        url: String
    ): WebResourceResponse? {
        // This string overload lowercases the whole URL and matches the text anywhere in it, so
        // /img/FAVICON.ICO?v=2 is intercepted here.
        val url = url.lowercase(Locale.getDefault())
        when {
            url.contains("/favicon.ico") -> {
                try {
                    return WebResourceResponse("image/png",null,null)
                } catch (e: Exception) {
                    Logger3.logException(e, LoggerType.CONSOLE)
                }
            }
        }
        return null
    }
}
