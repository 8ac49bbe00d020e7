/*
 * Loads a captcha page in a web view with a POST request, after copying the app's HTTP cookies for
 * the territory base URL into the WebView cookie store. All of the work happens in onCreate. It
 * blocks back presses, clears the WebView cookies and copies every stored cookie except one named
 * cf_clearance. It then configures and tracks the web view and posts to the captcha URL. The view
 * starts with the visibility passed in the intent and is forced visible after five seconds, and
 * finish() is handed to CookieSyncWebViewClient as the solved callback.
 */
package common.activities

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import com.fullstory.FS
import com.raltefen.kds.ThemeModes
import com.selrinix.network.helpers.CookieHelper
import common.controllers.CookieSyncWebViewClient
import common.controllers.MainHandlerHolder
import common.enums.applyTheme
import common.helpers.TerritoryManager
import common.helpers.UserAgentProvider
import common.navigation.AppNavigator
import common.widgets.RaltefenWebView
import dagger.hilt.android.AndroidEntryPoint
import gr.valdelor.sportsbook.databinding.WebViewBinding
import java.net.CookieHandler
import java.net.HttpCookie
import java.net.URI
import javax.inject.Inject

@AndroidEntryPoint
class CaptchaActivity : Hilt_CaptchaActivity() {
    private lateinit var binding: WebViewBinding

    private var siteUrl: String? = null

    @Inject
    lateinit var cookieManager: CookieHelper

    @Inject
    lateinit var userAgentProvider: UserAgentProvider

    override fun initContentView() {
        applyTheme(this, ThemeModes.Dark, themeDataStoreHelper) { recreate() }
    }

    override val navigationController: AppNavigator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this activity as lifecycle owner, so the no-op callback swallows back
        // presses while the screen is active.
        onBackPressedDispatcher.addCallback(this, BackPressedCallback(true))
        this.siteUrl = TerritoryManager.instance.territoryKeys.getBaseUrl()
        binding = WebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val captchaUrl = intent.extras?.getString("captcha_url") ?: ""
        // getInt returns 0, which is View.VISIBLE, when extras exist but lack the key, so GONE is
        // the default only when there are no extras at all.
        val visibility = intent.extras?.getInt("visibility") ?: View.GONE
        var uri: URI? = null
        try {
            uri = this.siteUrl?.let { URI(it) }
        } catch (e: Exception) {
            // An invalid site URL leaves uri null
        }
        val webCookieManager = CookieManager.getInstance()
        // Earlier WebView cookies are wiped so they are not sent along with the cookies copied
        // below.
        webCookieManager.removeAllCookies(null)
        webCookieManager.flush()
        webCookieManager.setAcceptCookie(true)
        val cookieHandler = CookieHandler.getDefault()
        // Requires the default CookieHandler to be a java.net.CookieManager; anything else, or
        // null, makes this cast throw.
        val cookieStore = (cookieHandler as java.net.CookieManager).cookieStore
        if (uri != null) {
            val cookies: List<HttpCookie> = cookieStore.get(uri)
            for (cookie in cookies) {
                if (cookie.name == "cf_clearance") continue
                // For a plain cookie, toString() gives name=value, so a cookie a=1 with path /
                // becomes "a=1; path=/"; domain and path are appended only when set.
                val cookieString: String = cookie.toString() + (cookie.domain?.let { "; domain=$it" } ?: "") + (cookie.path?.let { "; path=$it" } ?: "")
                webCookieManager.setCookie(this.siteUrl, cookieString)
            }
        }
        val webBuilder: RaltefenWebView = binding.captchaWebview
        val userAgent = userAgentProvider.getUserAgent()
        val onCaptchaSolved: () -> Unit = { finish() }
        webBuilder.visibility = visibility
        // Cancels anything still pending on the previously shared handler, such as an earlier
        // five-second reveal, before this screen stores its own handler there.
        MainHandlerHolder.handler?.removeCallbacksAndMessages(null)
        val handler = Handler(Looper.getMainLooper())
        MainHandlerHolder.handler = handler
        // Show the web view after five seconds
        handler.postDelayed({ webBuilder.visibility = View.VISIBLE }, 5000L)
        webBuilder.webChromeClient = WebChromeClient()
        FS.setWebViewClient(webBuilder, CookieSyncWebViewClient(cookieManager, onCaptchaSolved))
        webBuilder.settings.javaScriptEnabled = true
        webBuilder.settings.domStorageEnabled = true
        webBuilder.settings.databaseEnabled = true
        webBuilder.settings.userAgentString = userAgent
        FS.trackWebView(webBuilder)
        webBuilder.postUrl(captchaUrl, ByteArray(0))
    }
}
