/*
 * Sets up WebViews to show a consent page and copies network cookies into the WebView cookie
 * store. showConsent installs a client that re-injects the cookie consent payload on each
 * navigation and page event. It also enables JavaScript and storage and exposes a bridge object to
 * page scripts under the name Android. syncCookies copies the cookies that the OkHttp-backed
 * default CookieHandler holds for the territory base URL into the platform CookieManager under a
 * given URL. enableThirdPartyCookies lets one WebView accept third-party cookies.
 */
package common.helpers

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Build
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import androidx.annotation.RequiresApi
import com.fullstory.FS
import com.selrinix.android_utils.extensions.injectCookieConsent
import com.selrinix.consent.CookieConsentHelper
import com.selrinix.logging.Debug
import com.selrinix.network.helpers.OkHttpCookieManager
import com.selrinix.utils.primitives.hasLength
import common.interfaces.ConsentDialogHandler
import common.widgets.FaviconWebViewClient
import java.net.CookieHandler
import java.net.URI

object WebViewHelper : ConsentDialogHandler {

    @SuppressLint("SetJavaScriptEnabled")
    override fun showConsent(
        webView: WebView,
        bridge: Any?,
        loaderView: View?,
        consentCookieHelper: CookieConsentHelper?,
        onLoadURLCallback: ((sURL: String) -> Unit)?
    ) {
        // Both clients replace any set earlier on this WebView.
        webView.webChromeClient = WebChromeClient()
        webView.webViewClient = ConsentWebViewClient(
            webView,
            consentCookieHelper,
            onLoadURLCallback,
            loaderView
        )

        // JavaScript must be on for the bridge and for the script run in onPageFinished. DOM
        // storage and database support let the page keep local data.
        webView.settings.setJavaScriptEnabled(true)
        webView.settings.setDomStorageEnabled(true)
        webView.settings.setDatabaseEnabled(true)
        // Page JavaScript reaches the bridge as the global named Android.
        webView.addJavascriptInterface(bridge, "Android")
    }

    /**
     * Each navigation and page callback re-injects the consent payload, so every loaded page gets
     * the current consent. The payload lambda yields null when no consent helper was given.
     */
    private class ConsentWebViewClient(
        private val webView: WebView,
        private val consentCookieHelper: CookieConsentHelper?,
        private val onLoadURLCallback: ((sURL: String) -> Unit)?,
        private val loaderView: View?
    ) : FaviconWebViewClient() {

        /**
         * String-URL overload: it logs the target and leaves the loading decision to the parent
         * client.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            webView.injectCookieConsent { consentCookieHelper?.getCookieConsentPayload() }
            Debug.info("Debug", "Redirecting (2) to: $url")
            return super.shouldOverrideUrlLoading(view, url)
        }

        override fun onPageStarted(view: WebView?, url: String?, bitmap: Bitmap?) {
            webView.injectCookieConsent { consentCookieHelper?.getCookieConsentPayload() }
            super.onPageStarted(view, url, bitmap)
            // The callback fires only when the platform supplies a non-null URL, and only after
            // the parent client has handled the page start.
            url?.let { onLoadURLCallback?.invoke(it) }
        }

        override fun onPageFinished(view: WebView, url: String) {
            webView.injectCookieConsent { consentCookieHelper?.getCookieConsentPayload() }
            super.onPageFinished(view, url)
            // The URL is logged as a dash when hasLength reports no content.
            Debug.info("Webview", "Page finished loading with url: " + (if (!url.hasLength()) "-" else url))

            // Hides the loading indicator only once the page has finished, then passes the WebView
            // to FS.trackWebView.
            loaderView?.visibility = View.GONE
            FS.trackWebView(webView)

            // Runs a script through the page's $ function that sets the href of every element with
            // class js-groupbutton to an empty string. It depends on that function being defined
            // on the loaded page.
            webView.loadUrl("javascript:$('.js-groupbutton').attr('href','')")
        }

        /**
         * Both error overloads only log on top of the parent behaviour. Neither hides the loader
         * view.
         */
        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError) {
            super.onReceivedError(view, request, error)
            Debug.info(
                "Debug",
                "Received WebResourceError error: " + error.errorCode + " " + error.description
            )
        }

        override fun onReceivedError(view: WebView?, errorCode: Int, description: String, failingUrl: String) {
            super.onReceivedError(view, errorCode, description, failingUrl)
            Debug.info("Debug", "Received error: $errorCode $description $failingUrl")
        }

        override fun onReceivedHttpError(
            view: WebView?,
            request: WebResourceRequest?,
            errorResponse: WebResourceResponse
        ) {
            super.onReceivedHttpError(view, request, errorResponse)
            Debug.info("Debug", "Received http error: ${errorResponse.statusCode} ${errorResponse.reasonPhrase}")
        }

        /**
         * Request-based overload for API 24 and up. Injection happens before the try, so it runs
         * even if reading the URL throws. Both paths return the parent client's decision.
         */
        @RequiresApi(Build.VERSION_CODES.N)
        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest
        ): Boolean {
            webView.injectCookieConsent { consentCookieHelper?.getCookieConsentPayload() }

            try {
                val url = request.url.toString()
                Debug.info("Debug", "Redirecting to: $url")
                return super.shouldOverrideUrlLoading(view, request)
            } catch (exc: Exception) {
                return super.shouldOverrideUrlLoading(view, request)
            }
        }
    }

    fun syncCookies(url: String) {
        val cookieManager = CookieManager.getInstance()
        // Cookie acceptance is switched on first so the platform store keeps the cookies set
        // below.
        cookieManager.setAcceptCookie(true)

        // The default CookieHandler must be an OkHttpCookieManager. Any other handler, or none,
        // makes this cast throw.
        val store =
            (CookieHandler.getDefault() as OkHttpCookieManager).cookieStore
        var baseUri: URI? = null

        // A base URL that fails to parse leaves baseUri null, and then nothing is copied.
        try {
            baseUri = URI(TerritoryManager.instance.territoryKeys.getBaseUrl())
        } catch (e: Exception) {
        }
        if (baseUri != null) {
            val cookies = store.get(baseUri)
            for (cookie in cookies) {
                // Each cookie is written under the given url as its string form followed by domain
                // and path attributes. For example, a string form a=b with domain example.com and
                // path / becomes "a=b; domain=example.com; path=/".
                cookieManager.setCookie(
                    url,
                    cookie.toString() + "; domain=" + cookie.domain + "; path=" + cookie.path
                )
            }
        }
    }

    /**
     * Third-party cookie acceptance is set per WebView, unlike the global acceptance set in
     * syncCookies.
     */
    fun enableThirdPartyCookies(webView: WebView) {
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)
    }
}
