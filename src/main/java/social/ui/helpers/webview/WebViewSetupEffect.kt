/*
 * Configures a RaltefenWebView when a DisposableEffect starts and tears it down when it leaves,
 * and serves as the effect lambda itself. It enables cookies, then copies the default
 * CookieHandler's cookies for the territory base URL, plus three consent cookies, into the WebView
 * CookieManager under url. It then applies fixed WebSettings and attaches the chrome client, the
 * optional "Android" JavaScript interface and a PageLoadWebViewClient. The script runner is bound
 * last and unbound on dispose before the view is destroyed, so later evaluate calls only log.
 */
package social.ui.helpers.webview

import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import com.fullstory.FS
import com.selrinix.logging.Logger
import com.selrinix.logging.targets.LoggerType
import common.helpers.TerritoryManager
import common.widgets.RaltefenWebView
import java.net.CookieHandler
import java.net.HttpCookie
import java.net.URI
import java.net.URISyntaxException

class WebViewSetupEffect(
    val webView: RaltefenWebView,
    val chromeClient: WebChromeClient,
    val javascriptBridge: WebViewConfig?,
    val pageCallback: (Boolean) -> Unit,
    val cookieFormatterProvider: CookieFormatterProvider?,
    val scriptRunner: WebViewScriptRunner?,
    val url: String,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        //this sets cookies
        val cookieFormatter = cookieFormatterProvider?.cookieFormatter

        val cookieManager = CookieManager.getInstance()
        //this allows all the cookies
        cookieManager.setAcceptCookie(true)
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)
        CookieManager.getInstance().acceptThirdPartyCookies(webView)
        // The as? cast gives null when no default handler is set or it is not a
        // java.net.CookieManager. In that case all cookie copying is skipped.
        val cookieJar = (CookieHandler.getDefault() as? java.net.CookieManager)?.cookieStore
        val optanonCookies =
            listOf(
                HttpCookie("OptanonAlertBoxClosed", "true").apply { path = "/" },
                HttpCookie("OptanonConsent", "groups=C0001%3A1%2CC0002%3A0%2CC0003%3A0%2CC0004%3A0").apply { path = "/" },
                HttpCookie("cookie_consent", "false").apply { path = "/" },
            )
        if (cookieJar != null) {
            try {
                cookieJar
                    .get(URI(TerritoryManager.instance.territoryKeys.getBaseUrl()))
                    .plus(optanonCookies)
                    .forEach { cookie ->
                        val cookieString = cookieFormatter?.encodeCookie(cookie) ?: "${cookie.name}=${cookie.value}" + (cookie.domain?.let { "; domain=$it" } ?: "") + (cookie.path?.let { "; path=$it" } ?: "")
                        // Every cookie is set against url, not the base URL it was read for.
                        cookieManager.setCookie(url, cookieString)
                    }

                // flush writes the cookies to persistent storage before the page loads.
                cookieManager.flush()
            } catch (e: URISyntaxException) {
                // A malformed base URL throws here. Copying stops, but the settings and clients
                // below are still applied.
                Logger.logWarn("", "Invalid URI: ${e.message}", LoggerType.CONSOLE)
            }
        }

        webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            databaseEnabled = true
            mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW

            // Enable autoplay for media content
            mediaPlaybackRequiresUserGesture = false

            // Enable JavaScript to open windows automatically
            javaScriptCanOpenWindowsAutomatically = true

            // Disable zoom
            setSupportZoom(false)
            builtInZoomControls = false
            displayZoomControls = false

            allowFileAccess = false
            allowContentAccess = true

            cacheMode = WebSettings.LOAD_NO_CACHE
        }

        WebView.setWebContentsDebuggingEnabled(false)

        webView.webChromeClient = chromeClient
        // The object is exposed to page scripts as window.Android only when a config is given.
        javascriptBridge?.let {
            webView.addJavascriptInterface(it, "Android")
        }

        FS.setWebViewClient(webView, PageLoadWebViewClient(pageCallback))
        scriptRunner?.webView = webView

        return scope.onDispose {
            // The runner is cleared first, so scripts sent after disposal never reach a destroyed
            // view.
            scriptRunner?.webView = null
            webView.destroy()
        }
    }
}
