/*
 * Hosts a WebView that opens the card-deposit page of the account site in quick-deposit drawer
 * mode, and lets that page close the fragment through a JavaScript bridge. In onViewCreated the
 * URL is built first, then the cookies held by the app's OkHttp cookie store for the base URL are
 * copied into the WebView cookie store, and only then is the page loaded. This order means the
 * first request already carries the app's session cookies. The bridge object is handed to the
 * consent helper along with the WebView, and its close callback hops to the UI thread before
 * acting.
 */
package casino.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.fullstory.FS
import com.velvetec.precheck.util.ThreadUtils
import com.selrinix.consent.CookieConsentHelper
import com.selrinix.logging.Logger
import com.selrinix.network.helpers.OkHttpCookieManager
import com.selrinix.network.helpers.serviceurl.ProductType
import com.selrinix.network.helpers.serviceurl.QueryParameter
import com.selrinix.network.helpers.serviceurl.ServiceUrlBuilder
import com.selrinix.territories.baseurl.BaseUrlStore
import com.selrinix.utils.primitives.hasLength
import common.helpers.AppUtils
import common.helpers.TerritoryManager
import common.helpers.WebViewHelper
import common.interfaces.ConsentDialogHandler
import dagger.hilt.android.AndroidEntryPoint
import gr.valdelor.sportsbook.databinding.FragmentQuickDepositBinding
import java.net.CookieHandler
import java.net.URI
import java.net.URISyntaxException
import javax.inject.Inject

@AndroidEntryPoint
class QuickDepositFragment : Hilt_QuickDepositFragment(), ConsentDialogHandler {

    private val webViewHelper = WebViewHelper

    /**
     * Forwards every argument to the shared WebViewHelper, which gives this fragment the same
     * consent handling as other WebView screens.
     */
    override fun showConsent(
        webView: WebView,
        jsInterface: Any?,
        containerLayout: View?,
        cookieConsentHelper: CookieConsentHelper?,
        jsCaller: ((String) -> Unit)?
    ) {
        webViewHelper.showConsent(
            webView,
            jsInterface,
            containerLayout,
            cookieConsentHelper,
            jsCaller
        )
    }

    interface CloseListener {
        fun close()
    }

    private lateinit var binding: FragmentQuickDepositBinding

    /**
     * Set by the owner of this fragment; it stays null unless assigned.
     */
    var listener: CloseListener? = null

    @Inject
    lateinit var localConfiguration: TerritoryManager

    @Inject
    lateinit var baseUrlResolver: BaseUrlStore

    @Inject
    lateinit var serviceUrlHelper: ServiceUrlBuilder

    @Inject
    lateinit var cookieConsentHelper: CookieConsentHelper

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentQuickDepositBinding.inflate(inflater)

        binding.webview.setInnerScrollState(true)

        return binding.root
    }

    /**
     * Inner class so its callback can reach the enclosing fragment and its view state.
     */
    inner class JsBridge {

        // Called by the page's JavaScript when the deposit flow asks to close
        @JavascriptInterface
        fun myaccountclose() {
            // JavaScript calls arrive on a WebView background thread, so the work is posted to the
            // UI thread, and only while the view is still attached.
            if (isViewAttached) {
                ThreadUtils.runOnUiThread(QuickDepositCloseRunnable(this@QuickDepositFragment))
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val host = localConfiguration.myAccountBaseUrl

        val params = listOf(
            QueryParameter(
                "drawer-mode",
                "quick-deposit"
            )
        )
        // The result is the base URL plus the deposit/creditcard path with
        // drawer-mode=quick-deposit as the query, for the sportsbook product.
        val url = ServiceUrlBuilder.buildUrl(
                productType = ProductType.SPORTS_BOOK,
                baseUrl = host,
                pathSegments = listOf("deposit/creditcard"),
                queryParameters = params
        )

        val cookieManager = android.webkit.CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)

        // Copy the cookies stored for the base url into the WebView's cookie store
        val defaultCookieManager = CookieHandler.getDefault() as OkHttpCookieManager
        val cookieStore = defaultCookieManager.cookieStore
        try {
            val cookieUri = URI(baseUrlResolver.getBaseUrl())
            val cookies = cookieStore[cookieUri]
            for (cookie in cookies) {
                val http = cookie.toString()
                val domain = cookie.domain
                val secure = cookie.secure
                // Only the cookie with the one name checked below gets SameSite=None; every other
                // cookie is set without a SameSite attribute.
                var sameSite = ""
                if (cookie.name == "pocaauth") {
                    sameSite = "; SameSite=None"
                }
                val path = cookie.path
                // Each cookie is written against the deposit URL, with its domain and path
                // appended only when they are non-null. For example, a cookie with domain .x and
                // path / yields its string form followed by "; domain=.x; Secure=true; path=/".
                cookieManager.setCookie(
                    url,
                    http + (domain?.let { "; domain=$it" } ?: "") + "; Secure=" + secure + sameSite + (path?.let { "; path=$it" } ?: "")
                )
            }
        } catch (URISyntaxException: URISyntaxException) {
            AppUtils.logThrowable(URISyntaxException)
        }

        val webView = binding.webview
        val jsBridge = JsBridge()
        showConsent(webView, jsBridge, binding.loader, cookieConsentHelper)
        // Logs "-" in place of an empty URL.
        Logger.log(Log.INFO, "Webview", "About to load url: ${if (url.hasLength()) url else "-"}")

        FS.trackWebView(webView);
        webView.loadUrl(url)
    }


}
