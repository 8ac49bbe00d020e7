/*
 * Shows a web page or an article in a WebView, configured by intent extras. onCreate resolves the
 * URL: either the "url" extra, with the special value "chatUrl" handled through eventListener, or
 * the base URL with the "articleId" appended. It can copy cookies from the process-wide java.net
 * cookie store into the WebView, then calls loadWebView. A JsBridge exposed as "Android" lets the
 * page close the screen, open messaging, toggle the chat widget, or return a result to the caller.
 * When canClose is false, the back key, the system back press and the toolbar home button all show
 * error CODE_48 instead of closing.
 */
package common.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.ImageButton
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.ActionBar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.betano.sportsbook.R
import com.fullstory.FS
import com.raltefen.kds.ThemeModes
import com.selrinix.android_utils.toast.ToastManager
import com.selrinix.logging.Logger3
import com.selrinix.network.helpers.CookieHelper
import com.selrinix.utils.primitives.hasLength
import common.dependencyinjection.ViewComponentFactory
import common.enums.applyTheme
import common.helpers.webViews.FileChooserChromeClient
import common.navigation.AppNavigator
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import java.net.CookieHandler
import java.net.HttpCookie
import java.net.URI
import java.net.URISyntaxException
import java.util.function.Supplier
import javax.inject.Inject

@AndroidEntryPoint
class WebViewActivity : Hilt_WebViewActivity() {

    @Inject
    lateinit var toastDisplayer: ToastManager

    /**
     * Assigned in onCreate only when the "url" or "articleId" extra is present; otherwise the
     * activity finishes first.
     */
    internal lateinit var url: String
    private var javascriptEnabled = false

    @Inject
    lateinit var viewFactory: ViewComponentFactory

    /**
     * Registered as a field because the result API requires registration before the activity
     * starts. The same launcher is handed to the file chooser client.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), this::onResult)

    lateinit var webView: WebView
    lateinit var loader: View
    private var canClose: Boolean = true
    private lateinit var logoInToolbar: View
    /**
     * When true, the back key first steps back through the WebView's history.
     */
    private var hasArticleId: Boolean = false
    private var webChromeHelper: FileChooserChromeClient? = null

    private var hideToolbarLogo = false
    var pendingFlag = false

    /**
     * Data changes are observed unless the extra "blockFraudDetectionChecks" is true; missing
     * extras count as observing.
     */
    override val shouldObserveDataChanges: Boolean
        get() = intent?.extras?.getBoolean("blockFraudDetectionChecks", false) != true

    override fun initContentView() {
        applyTheme(this, ThemeModes.Light, themeDataStoreHelper) { setContentView(R.layout.activity_article) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_article)

        initLimitsInterface(findViewById(R.id.incl_limits), viewFactory)
        initLimitsViewModel()

        loader = findViewById(R.id.loader)
        logoInToolbar = findViewById(R.id.iv_logo)

        val extras = intent.extras
        javascriptEnabled = extras?.getBoolean("javascriptEnabled", false) ?: false
        hideToolbarLogo = extras?.getBoolean("hideToolbarLogo", false) ?: false
        canClose = extras?.getBoolean("canClose", true) ?: true

        // The callback is always enabled, so every dispatcher back press passes through this
        // canClose check.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (!canClose) {
                    showError("CODE_48")
                    return
                }
                finish()
            }
        })

        val hasUrl = extras?.containsKey("url") ?: false
        hasArticleId = extras?.containsKey("articleId") ?: false

        if (hasUrl) {
            url = extras?.getString("url") ?: ""
            if (url.isNotEmpty()) {
                // "chatUrl" is a literal marker. In this branch the loader is shown and
                // eventListener is asked for the chat URL. Success only hides the loader; failure
                // hides it and finishes.
                if (url == "chatUrl") {
                    loader.visibility = View.VISIBLE
                    eventListener.requestChatUrl({ runOnUiThread { loader.visibility = View.GONE } }, {
                        runOnUiThread {
                            loader.visibility = View.GONE
                            finish()
                        }
                    })
                } else {
                    // A Help Center URL while the unified chat is not yet initialised gets an
                    // unread listener and loads without copying cookies.
                    val isKompasUrl = url.contains("zendesk.com/hc")
                    if (isKompasUrl && !unifiedChatManager.isInitialized()) {
                        registerUnreadListener()
                        loadWebView()
                    } else {
                        // "useCookies" defaults to true, so cookies are copied unless the caller
                        // turns it off.
                        if (extras?.getBoolean("useCookies", true) == true) {
                            syncCookies()
                        }
                        loadWebView()
                    }
                }
            } else {
                finish()
            }
        } else if (hasArticleId) {
            // The article id is appended directly to the base URL with no separator added, using
            // the string form of whatever value the extra holds.
            url = String.format("%s%s", appConfigHelper.getBaseUrl(), extras?.get("articleId"))
            if (extras?.getBoolean("useCookies", true) == true) {
                syncCookies()
            }
            loadWebView()
        } else {
            // Returning here skips the toolbar setup below, which would otherwise touch views of a
            // screen with nothing to show.
            finish()
            return
        }

        setupToolbar(true, canClose)
        logoInToolbar.visibility = if (hideToolbarLogo) View.GONE else View.VISIBLE

        var showToolbarArg = true
        extras?.let {
            showToolbarArg = it.getBoolean("showToolbar", true)
        }

        if (!showToolbarArg) {
            toolbar?.visibility = View.GONE
            // Add a close button overlay when toolbar is hidden
            val container = findViewById<CoordinatorLayout>(R.id.main_content)
            val density = resources.displayMetrics.density
            // Sizes are converted from dp to pixels; at density 2.0 the button is 80 px square
            // with 24 px margins.
            val buttonSize = (40 * density).toInt()
            val margin = (12 * density).toInt()
            val closeButton = ImageButton(this).apply {
                FS.Resources_setImageResource(this, R.drawable.ic_general_close)
                // The icon is tinted fully opaque white.
                imageTintList = ColorStateList.valueOf(0xFFFFFFFF.toInt())
                background = null
                contentDescription = getString(android.R.string.cancel)
                setOnClickListener { finish() }
            }
            val params = CoordinatorLayout.LayoutParams(buttonSize, buttonSize).apply {
                gravity = Gravity.TOP or Gravity.END
                setMargins(margin, margin, margin, margin)
            }
            container.addView(closeButton, params)

            // With the toolbar hidden, the content is padded by the system bar insets so the page
            // and close button sit clear of the status and navigation bars. The insets are
            // returned unconsumed.
            ViewCompat.setOnApplyWindowInsetsListener(findViewById<View>(R.id.main_content)) { view, insets ->
                val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                view.setPadding(bars.left, bars.top, bars.right, bars.bottom)
                insets
            }
        }
    }

    override val navigationController: AppNavigator?
        get() = null

    /**
     * Only the coupons result code is acted on. It is passed back to this activity's caller and
     * the screen closes; any other result, including file chooser results, is ignored here.
     */
    private fun onResult(result: ActivityResult) {
        val resultCode = result.resultCode
        if (resultCode == MyAccountActivity.RESULT_CODE_NAVIGATE_TO_COUPONS) {
            setResult(MyAccountActivity.RESULT_CODE_NAVIGATE_TO_COUPONS)
            finish()
        }
    }

    override fun onResume() {
        // Set before super.onResume so the base class sees this name when it resumes.
        screenName = "Casino Article"
        super.onResume()
    }

    override fun onDestroy() {
        // A pending file chooser callback is answered with null so the WebView is not left waiting
        // for a file after the screen closes.
        webChromeHelper?.filePathCallback?.onReceiveValue(null)
        webChromeHelper?.filePathCallback = null
        super.onDestroy()

        unifiedChatManager.setWidgetVisible(false)
        // webView is assigned only in loadWebView, which the chatUrl branch and the early-finish
        // paths never reach.
        if (::webView.isInitialized) {
            webView.destroy()
        }
        webChromeHelper = null
        (CookieHandler.getDefault() as? CookieHelper)?.apply { setEnabled(false) }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {

        if (keyCode == KeyEvent.KEYCODE_BACK && !canClose) {
            showError("CODE_48")
            return true
        }

        // For articles, back first goes to the previous page in the WebView; it leaves the screen
        // only when there is no history.
        return if (keyCode == KeyEvent.KEYCODE_BACK && hasArticleId) {
            if (webView.canGoBack()) {
                webView.goBack()
                true
            } else {
                super.onKeyDown(keyCode, event)
            }
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        if (item.itemId == android.R.id.home) {
            // Routing the home button through the dispatcher applies the same canClose rule as the
            // back key.
            onBackPressedDispatcher.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun finish() {
        super.finish()
        // Every finish, including those from JsBridge and the close overlay, uses this slide-down
        // exit animation.
        overridePendingTransition(R.anim.slide_hold, R.anim.slide_down_out_over_other)
    }

    @SuppressLint("SetJavaScriptEnabled")
    internal fun loadWebView() {
        webView = findViewById(R.id.wv_article)

        loader.visibility = View.VISIBLE

        // The chrome client is kept so onDestroy can cancel its file callback.
        webChromeHelper = FileChooserChromeClient(this, fileChooserLauncher = resultLauncher).also(webView::setWebChromeClient)

        FS.setWebViewClient(webView, WebViewClientHandler(this, themeDataStoreHelper.getThemeName()))

        webView.settings.apply {
            // JavaScript is enabled only if the caller asked for it; DOM storage and database are
            // always on.
            javaScriptEnabled = javascriptEnabled

            domStorageEnabled = true
            databaseEnabled = true
        }
        // Pages reach the bridge as window.Android. WebView calls its methods on a background
        // thread, which is why they post UI work to the main thread.
        webView.addJavascriptInterface(JsBridge(), "Android")

        // An empty URL is logged as "-".
        Logger3.log(4, "Webview", "About to load url: ${url.takeIf { it.hasLength() }?:"-"}")

        // FullStory tracking is attached to the WebView just before loadUrl runs.
        webView.loadUrl(url.also { FS.trackWebView(webView) })
    }

    /**
     * Copies cookies stored for the app's base URL from the default java.net CookieManager into
     * the WebView's cookie jar, for the page URL. It casts CookieHandler.getDefault() directly to
     * java.net.CookieManager.
     */
    private fun syncCookies() {

        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)

        val cookies: List<HttpCookie>
        (CookieHandler.getDefault() as java.net.CookieManager).let { manager ->
            val store = manager.cookieStore
            // A base URL that cannot be parsed yields no cookies rather than an exception.
            val uri = try {
                URI(appConfigHelper.getBaseUrl())
            } catch (e: URISyntaxException) {
                null
            }
            cookies = uri?.let(store::get).orEmpty()
        }

        // Each cookie is written in its string form, with its domain and path appended as
        // attributes.
        cookies.forEach { cookie ->
            cookieManager.setCookie(url, "${cookie}; domain=${cookie.domain}; path=${cookie.path}")
        }
    }

    override fun onBackPressed() {

        // Same canClose rule as the dispatcher callback, for callers that reach this method
        // directly.
        if (!canClose) {
            showError("CODE_48")
            return
        }
        super.onBackPressed()
    }

    private inner class JsBridge {
        /** Closes the Webview **/
        @JavascriptInterface
        fun close() {
            finish()
        }

        @JavascriptInterface
        fun suncoBtnClicked(chatFrom: String?) {
            if (unifiedChatManager.isInitialized()) {
                unifiedChatManager.setChatFrom(chatFrom)
                unifiedChatManager.showMessaging(WeakReference(this@WebViewActivity))
            }
        }

        @JavascriptInterface
        fun suncoBtnClicked() {
            if (unifiedChatManager.isInitialized()) {
                unifiedChatManager.showMessaging(WeakReference(this@WebViewActivity))
            }
        }

        @JavascriptInterface
        fun suncoWidgetOpen() {
            unifiedChatManager.setWidgetVisible(true)
            runOnUiThread { showChatNotifications() }
            val mainExecutor = WebViewUiThreadExecutor(this@WebViewActivity)
            val actionBarSupplier = Supplier { supportActionBar }
            // While the widget is open, the action bar shows only the up arrow.
            mainExecutor.execute { actionBarSupplier.get()?.displayOptions = ActionBar.DISPLAY_HOME_AS_UP }
        }

        @JavascriptInterface
        fun suncoWidgetClose() {
            unifiedChatManager.setWidgetVisible(false)
            runOnUiThread { hideChatNotifications() }
            val mainExecutor = WebViewPostExecutor(this@WebViewActivity)
            val actionBarSupplier = Supplier { supportActionBar }
            // Closing the widget clears every action bar display option.
            mainExecutor.execute { actionBarSupplier.get()?.displayOptions = 0 }
        }

        @JavascriptInterface
        fun showToast(message: String?) {
            toastDisplayer.showIfForeground(message)
            // The page's message is shown only if the app is in the foreground, and the screen
            // then closes.
            finish()
        }

        @JavascriptInterface
        fun articleClicked(articleId: String?) {
            val data = Intent().apply {
                putExtra("articleId", articleId)
            }
            // Result code 5 returns the clicked article id to the caller.
            setResult(5, data)
            finish()
        }

        @JavascriptInterface
        fun myaccountClicked(relativeUrl: String?) {
            val data = Intent().apply {
                putExtra("relativeUrl", relativeUrl)
            }
            // Result code 4 returns the relative account URL to the caller.
            setResult(4, data)
            finish()
        }
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
