/*
 * Wraps a WebView so that pages can be themed when they start loading. init installs a
 * RaltefenWebViewClient through FS, takes focus, and turns on DOM storage. Any client set later
 * goes through setWebViewClient. A client that is not already a RaltefenWebViewClient is wrapped
 * in ThemingWebViewClient, which calls setKdsMode with the injected theme name and the current
 * themingStrategy before handing each callback to the wrapped client. Both values are read again
 * at every page start, so changes apply from the next page load.
 */
package common.widgets

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.fullstory.FS
import com.selrinix.android_utils.widgets.RaltefenWebViewClient
import common.helpers.DebugBuildChecker
import common.helpers.ThemeDataStoreHelper
import common.helpers.WebThemingStrategy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
open class RaltefenWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : WebView(context, attrs, defStyleAttr) {

    /**
     * Injected by Hilt and read by ThemingWebViewClient on every page start. It must be set before
     * any page begins loading through a theming client.
     */
    @Inject
    lateinit var themeDataStoreHelper: ThemeDataStoreHelper
    @Inject
    lateinit var buildConfigWrapper: DebugBuildChecker

    /**
     * Only FollowTheme passes true to setKdsMode. Every other strategy passes false.
     */
    var themingStrategy: WebThemingStrategy = WebThemingStrategy.FollowTheme

    init {
        // The default client is a RaltefenWebViewClient, which the override below passes through
        // without wrapping.
        FS.setWebViewClient(this, RaltefenWebViewClient(null))
        isFocusable = true
        isFocusableInTouchMode = true
        settings.domStorageEnabled = true
    }

    /**
     * Any client that is not already a RaltefenWebViewClient is wrapped so theming runs on every
     * page start. ThemingWebViewClient is itself a RaltefenWebViewClient, so it is never wrapped
     * twice, and a plain RaltefenWebViewClient gets no theming from this.
     */
    override fun setWebViewClient(client: WebViewClient) {
        // For example, setting a plain WebViewClient installs ThemingWebViewClient(client, this),
        // and the given client then receives the forwarded callbacks.
        when (client) {
            is RaltefenWebViewClient -> super.setWebViewClient(client)
            else -> super.setWebViewClient(ThemingWebViewClient(client, this))
        }
    }

    /**
     * Keeps the view rather than copies of its values, so the theme name and strategy are read
     * when each page starts, not when this client is created.
     */
    class ThemingWebViewClient(private val delegate: WebViewClient,
                               private val raltefenWebView: RaltefenWebView) : RaltefenWebViewClient(null) {

        override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
            // Theming runs before the delegate is told the page started, so the delegate's own
            // onPageStarted sees the themed state.
            setKdsMode(view, raltefenWebView.themeDataStoreHelper.getThemeName(), raltefenWebView.themingStrategy == WebThemingStrategy.FollowTheme)

            delegate.onPageStarted(view, url, favicon)
        }

        /**
         * Callbacks not overridden here keep the RaltefenWebViewClient behaviour and never reach the
         * delegate.
         */
        override fun onPageFinished(view: WebView, url: String?) = delegate.onPageFinished(view, url)

        /**
         * Both the old and the request-based overloads are forwarded, so a delegate that overrides
         * only one of them is still called.
         */
        override fun onReceivedError(view: WebView, errorCode: Int, description: String?, failingUrl: String?) = delegate.onReceivedError(view, errorCode, description, failingUrl)

        override fun onReceivedError(view: WebView, request: WebResourceRequest?, error: WebResourceError?) = delegate.onReceivedError(view, request, error)

        override fun shouldOverrideUrlLoading(view: WebView, url: String?) = delegate.shouldOverrideUrlLoading(view, url)

        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest?) = delegate.shouldOverrideUrlLoading(view, request)

        override fun onReceivedHttpError(view: WebView, request: WebResourceRequest?, response: WebResourceResponse?) = delegate.onReceivedHttpError(view, request, response)

        /**
         * The delegate's response is returned as is. A null lets the WebView load the resource
         * normally.
         */
        override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? = delegate.shouldInterceptRequest(view, request)

        override fun shouldInterceptRequest(view: WebView?, url: String?): WebResourceResponse? = delegate.shouldInterceptRequest(view, url)

        /**
         * Login requests also go to the delegate rather than to the base client.
         */
        override fun onReceivedLoginRequest(view: WebView?, realm: String?, account: String?, args: String?) = delegate.onReceivedLoginRequest(view, realm, account, args)

    }
}
