/*
 * Shows a lottery game in a WebView and, while the user is logged in and the screen is visible,
 * refreshes the user session on a main-thread HandlerTimer. onCreate resolves the URL and builds
 * the timer. onCreateView replaces any previous WebView, syncs cookies, shows consent and loads
 * the page. onBecomeVisible and onBecomeHidden resume or pause the WebView and start or stop the
 * timer, and onDestroy releases both. A JavaScript bridge passes login requests from the page to
 * an optional LoginListener.
 */
package casino.fragments

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebView
import casino.enums.CasinoTabType
import casino.models.CasinoTab
import com.betano.sportsbook.R
import com.fullstory.FS
import com.selrinix.android_utils.chronos.HandlerTimer
import com.selrinix.consent.CookieConsentHelper
import com.selrinix.logging.Logger
import com.selrinix.utils.primitives.hasLength
import common.helpers.SbCasinoUserHelper
import common.helpers.TerritoryManager
import common.helpers.UserPreferences
import common.helpers.WebViewHelper
import common.helpers.analytics.screenview.ScreenPage
import common.interfaces.ConsentDialogHandler
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CasinoLotteryGameFragment : ThemeableCasinoFragmentDatapugHost(), HandlerTimer.TickListener, ConsentDialogHandler {

    /**
     * Resolved in onCreate from the tab's url, then the "url" string argument, falling back to an
     * empty string.
     */
    lateinit var url: String
    lateinit var webView: WebView
    lateinit var loader: View
    @JvmField
    val webViewHelper = WebViewHelper
    /**
     * Created in onCreate with this fragment as its listener, so each tick calls onTick on the
     * main looper.
     */
    lateinit var refreshBalanceTimer: HandlerTimer

    @Inject
    lateinit var sbCasinoUserHelper: SbCasinoUserHelper

    @Inject
    lateinit var localConfiguration: TerritoryManager

    @Inject
    lateinit var userPreferences: UserPreferences

    /**
     * While null, a loginPrompt call from the page is ignored.
     */
    @JvmField
    var loginListener: LoginListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        analyticsScreenViewParams = ScreenPage.CasinoTabPage(CasinoTabType.LOTTO)

        val bundle = arguments
        val casinoTab: CasinoTab? = if (bundle != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // The key here is "casino_tab", unlike the "casinoTab" key the hub fragment reads.
                bundle.getParcelable("casino_tab", CasinoTab::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable("casino_tab")
            }
        } else null
        val tabUrl: String = casinoTab?.url ?: arguments?.getString("url") ?: ""
        url = tabUrl

        casinoTab?.let {
            mLayoutId = casinoTab.id
            mTabCode = casinoTab.code
        }
        // The initial interval can be 0 when lotto is disabled; onBecomeVisible then never starts
        // the timer.
        refreshBalanceTimer = HandlerTimer(Handler(Looper.getMainLooper()), this, getRefreshIntervalMillis())
    }

    /** Returns the balance refresh interval in ms from the cached lotto configuration: 0 when disabled, 60s by default. */
    fun getRefreshIntervalMillis(): Long {
        val lotto = localConfiguration.cachedConfiguration?.lottoConfiguration
        return when {
            lotto == null -> 60_000L // default
            !lotto.isEnabled -> 0L // disabled
            // For example, a pollingInterval of 30 gives 30_000 ms. An enabled configuration with
            // an interval of 0 or less falls through to the 60_000 ms default.
            lotto.isEnabled && lotto.pollingInterval > 0 -> lotto.pollingInterval * 1000L // polling interval in secs to ms
            else -> 60_000L // default
        }
    }

    @SuppressLint("SetJavaScriptEnabled", "AddJavascriptInterface")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_casino_lottery_game, container, false)
        // When the view is recreated on the same fragment instance, the old WebView is destroyed
        // before it is replaced.
        if (this::webView.isInitialized) {
            webView.destroy()
        }
        webView = view.findViewById(R.id.webview)
        loader = view.findViewById(R.id.loader)

        // Cookies are synced before loadUrl so they are in place for the page's first request.
        webViewHelper.syncCookies(url)
        val loginJsInterface = LoginJsInterface()
        showConsent(webView, loginJsInterface, loader)
        // An empty URL is logged as "-".
        val loggedUrl = if (url.hasLength()) url else "-"
        Logger.log(Log.INFO, "Webview", "About to load url: $loggedUrl")
        FS.trackWebView(webView)
        webView.loadUrl(url)
        return view
    }

    override fun onDestroy() {
        // Each resource is checked before release because onCreate or onCreateView may not have
        // completed. The listener is cleared after the timer stops.
        if (this::webView.isInitialized) {
            webView.destroy()
        }
        if (this::refreshBalanceTimer.isInitialized) {
            refreshBalanceTimer.stop()
            refreshBalanceTimer.listener = null
        }
        super.onDestroy()
    }

    override fun showConsent(webView: WebView, jsBridgeInterface: Any?, loader: View?, consentHelper: CookieConsentHelper?, onCanceledCallback: ((String) -> Unit)?) {
        webViewHelper.showConsent(webView, jsBridgeInterface, loader, consentHelper, onCanceledCallback)
    }

    // region HandlerTimer.TickListener

    override fun onTick() {
        sbCasinoUserHelper.refreshUserSession(null, null)
    }

    // endregion

    // region ThemableCasinoFragmentDatapugHost

    override fun onBecomeVisible() {
        // The interval is reread from the configuration on every show, so later configuration
        // changes take effect. The timer is stopped before the new interval is set so the restart
        // uses it.
        super.onBecomeVisible()
        webView.onResume()
        if (sbCasinoUserHelper.isLoggedIn) {
            val refreshInterval = getRefreshIntervalMillis()
            if (refreshInterval > 0) {
                refreshBalanceTimer.stop()
                refreshBalanceTimer.intervalMillis = refreshInterval
                refreshBalanceTimer.start()
            }
        }
    }

    override fun onBecomeHidden() {
        super.onBecomeHidden()
        webView.onPause()
        // When the user is logged in, the session is refreshed once on hide. When logged out, it
        // is refreshed only if a valid session exists and the keep-logged-in preference is set.
        if (!sbCasinoUserHelper.isLoggedIn) {
            if (sbCasinoUserHelper.hasValidSession() && userPreferences.isKeepLoggedIn) {
                sbCasinoUserHelper.refreshUserSession(null, null)
            }
        } else {
            sbCasinoUserHelper.refreshUserSession(null, null)
        }
        // Stopped only if it is running.
        if (refreshBalanceTimer.isRunning) {
            refreshBalanceTimer.stop()
        }
    }

    // endregion

    // region JS Interfaces

    inner class LoginJsInterface {
        @JavascriptInterface
        fun loginPrompt() {
            loginListener?.onLoginRequested()
        }
    }

    interface LoginListener {
        fun onLoginRequested()
    }

    // endregion
}
