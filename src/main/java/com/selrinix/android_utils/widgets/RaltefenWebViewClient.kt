/*
 * Handles a WebView's renderer dying: it classifies the cause, reports it, and then either hands
 * off to a RenderProcessGoneListener or replaces the page with a local error page. The error page
 * is shown at most once per client, because errorPageShown is shared across calls and stays true
 * once set. A companion helper writes a kdsMode value into the page's localStorage through
 * JavaScript.
 */
package com.selrinix.android_utils.widgets

import android.os.Build
import android.util.Log
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebView
import android.webkit.WebViewClient
import com.betano.sportsbook.R
import com.fullstory.FS
import com.selrinix.android_utils.exceptions.RenderProcessGoneException
import com.selrinix.logging.Logger
import com.selrinix.logging.targets.LoggerType
import com.selrinix.utils.primitives.hasLength
import org.json.JSONObject
import java.io.IOException
import java.nio.charset.Charset

open class RaltefenWebViewClient(
    var listener: RenderProcessGoneListener?
) : WebViewClient() {
    var errorPageShown: Boolean = false

    override fun onRenderProcessGone(
        view: WebView?,
        detail: RenderProcessGoneDetail?
    ): Boolean {
        Logger.logError(Log.INFO, "Webview", "Render process gone")

        // didCrash exists only from API 26, so older devices and a null detail both report
        // NOT_AVAILABLE.
        val crashedDetail = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && detail != null) {
            if (detail.didCrash()) {
                Logger.logError(Log.INFO, "Webview", "The Render process crashed")
                RenderProcessGoneDetailStatus.DID_CRASH
            } else {
                Logger.logError(
                    Log.INFO,
                    "Webview",
                    "The render process did not crash. The render process death was most likely caused by the system being low on memory."
                )
                RenderProcessGoneDetailStatus.DID_NOT_CRASH
            }
        } else {
            RenderProcessGoneDetailStatus.NOT_AVAILABLE
        }

        // This exception is logged for every render loss, whether or not a view or listener is
        // present.
        Logger.logException(
            RenderProcessGoneException(crashedDetail),
            LoggerType.CRASHLYTICS
        )

        if (view != null) {
            val listener = this.listener
            // A listener takes over completely, and errorPageShown is neither read nor set in this
            // branch.
            if (listener != null) {
                listener.onProcessGone(view, crashedDetail)
            } else if (!this.errorPageShown) {
                // Guard to show the error page only once.
                this.errorPageShown = true

                var html: String? = null
                val errorMessage = view.resources.getString(R.string.something_went_wrong)

                try {
                    // Load error page contents from assets folder and fill it with
                    // the error message
                    val inputStream = view.resources.assets.open("errorPage.html")
                    val buffer = ByteArray(inputStream.available())
                    inputStream.read(buffer)
                    inputStream.close()
                    val src = String(buffer, Charset.forName("UTF-8"))
                    // Every __message__ placeholder in the asset is replaced by the localized
                    // something_went_wrong string.
                    html = src.replace("__message__", errorMessage).trimIndent()

                } catch (e: IOException) {
                    e.printStackTrace()
                }

                // html stays null when the asset can't be opened or read, and that case falls back
                // to about:blank.
                if (html != null) {
                    FS.trackWebView(view)
                    view.loadDataWithBaseURL(
                        null,
                        html,
                        "text/html",
                        "UTF-8",
                        null
                    )
                } else {
                    // In case the error page cannot be found, at least blank the view.
                    FS.trackWebView(view)
                    view.loadUrl("about:blank")
                }
            }
        }

        // Returning true tells the WebView the loss was handled, so the app process is not killed;
        // this holds even when view is null.
        return true
    }

    fun interface RenderProcessGoneListener {
        fun onProcessGone(view: WebView, status: RenderProcessGoneDetailStatus)
    }

    enum class RenderProcessGoneDetailStatus {
        NOT_AVAILABLE,
        DID_CRASH,
        DID_NOT_CRASH
    }

    companion object {

        @JvmStatic
        fun setKdsMode(webView: WebView?, kdsMode: String?, saveKdsMode: Boolean) {
            if (saveKdsMode && kdsMode.hasLength() && webView != null) {
                // JSONObject.quote wraps the value in a quoted, escaped string literal, so dark
                // yields localStorage.setItem('kdsMode', "dark");
                val js = String.format("localStorage.setItem('kdsMode', %s);", JSONObject.quote(kdsMode))
                webView.evaluateJavascript(js, null)
            }
        }
    }

}
