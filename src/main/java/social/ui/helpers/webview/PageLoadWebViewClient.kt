/*
 * Reports page load state through onLoading and sends the user to LoginActivity when a login page
 * on the territory base URL finishes loading or the WebView receives a login request.
 * onPageStarted passes true and onPageFinished passes false before any other check, so the loading
 * state clears on the login path too. On login, the activity is started, then the WebView is
 * destroyed and resetCookieManager from WebView.kt clears the shared OkHttp cookie manager. Any
 * other finished page goes to FS.trackWebView and has a script run on it.
 */
package social.ui.helpers.webview

import android.content.Intent
import android.webkit.WebView
import android.webkit.WebViewClient
import com.fullstory.FS
import com.selrinix.logging.Logger
import common.activities.LoginActivity
import common.helpers.TerritoryManager

class PageLoadWebViewClient(
    val onLoading: (Boolean) -> Unit,
) : WebViewClient() {
    override fun onPageFinished(
        view: android.webkit.WebView?,
        url: String?,
    ) {
        Logger.logMessage("Page finished loading: $url")
        onLoading(false)
        view?.let {
            // Both conditions must hold. A URL containing "login" on a different host takes the
            // else branch and is treated as a normal page.
            if (url?.contains("login") == true && url.contains(TerritoryManager.instance.territoryKeys.getBaseUrl())) {
                val context = view.context
                if (context != null) {
                    val intent =
                        Intent(
                            context,
                            LoginActivity::class.java,
                        )
                    context.startActivity(intent, null)
                    view.destroy()

                    //this resets the cookie manager when login
                    resetCookieManager()
                }
            } else {
                FS.trackWebView(view)
                // Runs a jQuery expression that clears the href of elements with the
                // js-groupbutton class. It depends on $ being defined by the loaded page.
                view.loadUrl("javascript:$('.js-groupbutton').attr('href','')")
            }
        }
    }

    override fun onPageStarted(
        view: android.webkit.WebView?,
        url: String?,
        favicon: android.graphics.Bitmap?,
    ) {
        Logger.logMessage("Page started loading: $url")
        onLoading(true)
    }

    override fun onReceivedError(
        view: android.webkit.WebView?,
        request: android.webkit.WebResourceRequest?,
        error: android.webkit.WebResourceError?,
    ) {
        // This only logs and leaves the loading state unchanged. onLoading still depends on
        // onPageFinished.
        Logger.logMessage("Error loading page: ${error?.description}")
    }

    override fun onReceivedLoginRequest(
        view: WebView?,
        realm: String?,
        account: String?,
        args: String?,
    ) {
        view?.let {
            val context = view.context
            if (context != null) {
                val intent =
                    Intent(
                        context,
                        LoginActivity::class.java,
                    )
                context.startActivity(intent, null)
                view.destroy()

                //this resets the cookie manager when login
                resetCookieManager()
            }
        }
    }

    // Reports the render process loss as handled so the app keeps running
    override fun onRenderProcessGone(
        view: android.webkit.WebView?,
        detail: android.webkit.RenderProcessGoneDetail?,
    ): Boolean = true
}
