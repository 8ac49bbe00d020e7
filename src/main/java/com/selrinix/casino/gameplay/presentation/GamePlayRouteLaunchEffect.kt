/*
 * Configures the game WebView and then loads the launch URL from a Ready launch state. The first
 * call installs a Chrome client, a GameWebViewClient wired to the controller's page callbacks
 * through FullStory, a GameJsBridge exposed to page scripts as Android, JavaScript and storage
 * settings, a normalized user agent and third-party cookies. Each call that passes the guards then
 * copies the app's cookies for the URL into the WebView, clears the loading flag and loads the
 * page.
 */
package com.selrinix.casino.gameplay.presentation

import android.annotation.SuppressLint
import android.content.pm.ApplicationInfo
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.compose.runtime.State
import com.fullstory.FS
import com.selrinix.casino.gameplay.presentation.uimodels.GameLaunchState
import com.selrinix.casino.gameplay.presentation.webview.GameJsBridge
import com.selrinix.casino.gameplay.presentation.webview.GameWebViewClient
import com.selrinix.casino.gameplay.presentation.webview.GameWebViewController
import com.selrinix.casino.gameplay.presentation.webview.UserAgentSanitizer
import com.selrinix.logging.Logger3
import java.net.CookieHandler
import java.net.URI

/** Sets up the game WebView on first use and loads the resolved launch URL. */
@SuppressLint("SetJavaScriptEnabled")
fun launchGame(state: State<GamePlayState>, controller: GameWebViewController) {
    // Any launch state other than Ready returns without touching the WebView.
    val ready = state.value.launch as? GameLaunchState.Ready ?: return
    val url = ready.launchUrl
    val settings = ready.webSettings
    val webView = controller.webView
    if (controller.isReady) return

    // Setting isDestroyed on entry makes this block run once per controller, so a later call keeps
    // the existing client, bridge and settings and only repeats the cookie copy and load.
    if (!controller.isDestroyed) {
        controller.isDestroyed = true

        webView.webChromeClient = WebChromeClient()
        FS.setWebViewClient(
            webView,
            GameWebViewClient(
                controller.decideGameUrl,
                controller::onPageFinished,
                controller::onPageError,
                controller::onPageStarted
            )
        )
        webView.addJavascriptInterface(
            GameJsBridge(
                scope = controller.scope,
                onCall = controller::onJsCallback
            ),
            "Android"
        )

        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        // Live compatibility also enables the database API and MIXED_CONTENT_COMPATIBILITY_MODE,
        // which lets an HTTPS page load some insecure subresources.
        if (settings.useLiveCompatibility) {
            webView.settings.databaseEnabled = true
            webView.settings.mixedContentMode =
                WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        webView.settings.userAgentString =
            UserAgentSanitizer.normalizeUserAgent(
                settings.providerId,
                webView.settings.userAgentString
            )
        logMessage(4, "Setting user agent to: ", webView.settings.userAgentString, "Webview")

        // Remote inspection of web contents is turned on only for debuggable builds.
        if (0 != (controller.context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE)) {
            WebView.setWebContentsDebuggingEnabled(true)
        }

        CookieManager.getInstance().setAcceptThirdPartyCookies(
            webView,
            true
        )
    }

    // Copies the app's cookies for the launch URL into the WebView's cookie store.
    val cookieManager = CookieManager.getInstance()
    cookieManager.setAcceptCookie(true)
    val handler = CookieHandler.getDefault()
    if (handler !is java.net.CookieManager) {
        Logger3.logInfo(4, "Webview", "Cookie handler is not a CookieManager; the game starts without the app's cookies")
    } else {
        // For example, a cookie printing as sid=abc with domain .example.com and path / becomes
        // "sid=abc; domain=.example.com; path=/"; with both null it becomes "sid=abc; ".
        handler.cookieStore.get(URI.create(url)).orEmpty().forEach { cookie ->
            val modifiedCookieValue = "${cookie.domain?.let { domain ->
                "domain=$domain; "
            }.orEmpty()}${cookie.path?.let { path ->
                "path=$path"
            }.orEmpty()}"
            val cookieString = "$cookie; $modifiedCookieValue"
            cookieManager.setCookie(url, cookieString)
        }
    }

    // The loading flag is cleared here, before loadUrl, not when the page finishes.
    controller.isLoading.value = false

    Logger3.logError(4, "Webview", "About to launch game")
    FS.trackWebView(webView)
    webView.loadUrl(url)
}
