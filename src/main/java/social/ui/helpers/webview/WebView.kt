/*
 * Hosts a RaltefenWebView in Compose. The view is created once via remember and configured by
 * WebViewSetupEffect inside a DisposableEffect, and loadUrl is called with url on each AndroidView
 * update. resetCookieManager serves the login path in PageLoadWebViewClient. rememberScriptRunner
 * gives a runner that the setup effect binds to this view.
 */
package social.ui.helpers.webview

import android.annotation.SuppressLint
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import com.selrinix.network.helpers.OkHttpCookieManager
import common.helpers.WebThemingStrategy
import common.widgets.RaltefenWebView
import java.net.CookieHandler

@SuppressLint("SetJavaScriptEnabled")
@Composable
fun WebView(
    modifier: Modifier,
    url: String,
    config: WebViewConfig?,
    onNavigate: (Boolean) -> Unit = { _ -> },
    enableJs: Boolean,
    allowZoom: Boolean = false,
    allowCookies: Boolean,
    cookieProvider: CookieFormatterProvider? = null,
    isLoading: Boolean,
    onError: (Any?) -> Unit = { _ -> },
    extraData: WebViewScriptRunner? = null,
) {
    val context = LocalContext.current
    // apply sits outside remember, so themingStrategy is set to None again on every recomposition.
    val webView = remember { RaltefenWebView(context) }.apply {
        themingStrategy = WebThemingStrategy.None
    }
    val webChromeClient = remember { PermissionChromeClient(onError) }

    // Back is intercepted only when allowZoom is true and the view has history. Otherwise it falls
    // through to the enclosing handler.
    BackHandler(enabled = allowZoom && webView.canGoBack(), onBack = webView::goBack)

    // Keyed on Unit, the effect runs once while this call stays in composition. Later changes to
    // config, callbacks or url are not re-applied by it, and leaving composition destroys the
    // view.
    DisposableEffect(Unit, WebViewSetupEffect(webView, webChromeClient, config, onNavigate, cookieProvider, extraData, url))

    AndroidView(
        factory = { webView },
        modifier = modifier,
        update = { view ->
            // Handle URL loading when it changes
            view.loadUrl(url)
        },
    )
}

/**
 * Resets the default OkHttpCookieManager
 */
fun resetCookieManager() {
    (CookieHandler.getDefault() as OkHttpCookieManager).reset(false)
}

@Composable
fun rememberScriptRunner(): WebViewScriptRunner = remember { WebViewScriptRunner() }
