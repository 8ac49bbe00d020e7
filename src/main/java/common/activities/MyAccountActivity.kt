/*
 * Hosts an account web page in a WebView and connects it to native features of the app. onCreate
 * reads the launch extras and copies login and trusted-device cookies into the WebView cookie
 * store. It then configures the WebView, its navigation client and one of two JavaScript bridges,
 * registers the result launchers and loads the URL. Navigation is routed by the client to external
 * apps, the store, the support chat or the view model, and page script calls land in the bridge
 * classes, which mostly forward to MyAccountViewModel. The screen closes through finish, which
 * cleans cached files and may refresh the session or log out; close events, the auto-close timer,
 * logout notifications and responsible-gaming listeners all lead there.
 */
package common.activities

import renlaFen.presentation.fragment.RenlaFenModalFragment
import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.view.KeyEvent
import android.view.View
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatButton
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.webkit.WebViewCompat
import androidx.webkit.WebViewFeature
import common.navigation.AppNavigator
import com.betano.sportsbook.R
import com.fullstory.FS
import com.raltefen.kds.ThemeModes
import com.selrinix.analytics.model.AnalyticsEvent
import com.selrinix.android_utils.extensions.postSafely
import com.selrinix.android_utils.primitives.getIntField
import com.selrinix.android_utils.primitives.getStringField
import com.selrinix.casino.analytics.bonusabuse.BonusAbuseAnalytics
import com.selrinix.casino.analytics.bonusabuseopenbets.BonusAbuseOpenBetsAnalytics
import com.selrinix.casino.analytics.bonuscancellation.BonusCancellationAnalytics
import com.selrinix.casino.model.enums.BonusAbuseAnalyticEvent
import com.selrinix.consent.CookieConsentHelper
import com.selrinix.logging.Logger
import com.selrinix.logging.targets.LoggerType
import com.selrinix.notificationcenter.features.notificationsList.presentation.models.notification.NotificationUiModel
import com.selrinix.scripting.deeplink.DeepLinkBridge
import com.selrinix.utils.primitives.StringUtils
import common.dependencyinjection.ViewComponentFactory
import common.enums.applyTheme
import common.helpers.AnalyticsHelper
import common.helpers.AppUtils
import common.helpers.CredentialManagerHandler
import common.helpers.SbCasinoUserHelper
import common.helpers.SettingsFeatureFlag
import common.helpers.TerritoryManager
import common.helpers.ThemeDataStoreHelper
import common.helpers.analytics.appsflyer.FirstTimeDepositEvent
import common.helpers.analytics.casinoJackpotProviderThumb.CasinoJackpotProviderThumbAnalytics
import common.helpers.myaccount.PaymentParser
import common.helpers.webViews.FileChooserChromeClient
import common.helpers.webViews.CustomTabsData
import common.helpers.webViews.GsonProvider
import common.interfaces.UiCallback
import common.unifiedchat.ChatManager
import common.interfaces.UserHelperIf
import common.listeners.WebAuthnMessageListener
import common.models.MessageDto
import common.navigation.NavigationController
import common.services.responsible_gaming.ResponsibleGamingNotificationsDelegate
import common.helpers.SessionTimerManager
import common.services.responsible_gaming.top_banner.ui.TopBannerView
import common.viewmodels.MyAccountViewModel
import common.views.limits.helpers.LimitsHelper
import common.views.limits.helpers.LimitsPollingHelper
import common.widgets.FaviconWebViewClient
import dagger.hilt.android.AndroidEntryPoint
import gr.valdelor.sportsbook.activities.SplashActivity
import java.io.File
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.lang.ref.WeakReference
import java.net.CookieHandler
import java.net.CookieManager as JavaCookieManager
import java.net.URI
import java.net.URISyntaxException
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import java.util.Observable
import java.util.Observer
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.json.JSONException
import org.json.JSONObject

/**
 * Also observes the user helper as a java.util.Observer, so a logout reported while the screen is
 * open closes it; onCreate subscribes and onDestroy unsubscribes.
 */
@AndroidEntryPoint
class MyAccountActivity : Hilt_MyAccountActivity(), Observer {

    /**
     * Passed to initLimitsInterface together with the included limits view during onCreate.
     */
    @Inject
    lateinit var dependencyInjector: ViewComponentFactory

    @Inject
    lateinit var appNavigator: AppNavigator

    /**
     * This class uses this instance for session refresh, logout, the observer subscription and the
     * chat token, and uses viewModel.userHelper for login checks, messages and trusted-device
     * calls.
     */
    @Inject
    lateinit var userHelper3: SbCasinoUserHelper

    @Inject
    lateinit var responsibleGamingNotifications: ResponsibleGamingNotificationsDelegate

    @Inject
    lateinit var cookieConsentHelper: CookieConsentHelper

    @Inject
    lateinit var configProvider: ThemeDataStoreHelper

    @Inject
    lateinit var sessionTimer: SessionTimerManager

    /**
     * Only its gson instance is used, to parse the options passed to startCustomTabsSession.
     */
    @Inject
    lateinit var customTabsHelper: GsonProvider

    /**
     * Asked whether a launch URL is a chat URL, opened from the bridge, and told when the chat
     * widget is open; onDestroy resets that open flag to false.
     */
    @Inject
    lateinit var chatHelper: ChatManager

    /**
     * When enabled, onCreate wires the settings button to navigate to the settings destination;
     * when disabled the button gets no click listener.
     */
    @Inject
    lateinit var settingsFeatureFlag: SettingsFeatureFlag

    /**
     * Gates the system back action: while false the back callback consumes the press and the
     * screen stays open. It starts false here, but becomes true when launch extras exist without a
     * canClose entry.
     */
    var canClose: Boolean = false
    /**
     * When true, finish logs the user out after its cleanup; the loggedout bridge call clears it
     * when a valid logout confirmation configuration exists, so that path closes without logging
     * out here.
     */
    var shouldLogout: Boolean = false
    /**
     * Seconds between each finished page load and the automatic close; zero or less disables the
     * timer. For example, 30 posts timeoutRunnable with a 30000 ms delay.
     */
    var autoCloseDuration: Int = DEFAULT_AUTO_CLOSE_DURATION_SECONDS
    /**
     * Chooses the reduced JsBasicBridge with no chrome client when true, and gates
     * responsible-gaming limits polling in onPause and onResume.
     */
    var otherMini: Boolean = false

    /**
     * isPausing must be set before onPause for the WebView to be paused there; onPause and
     * onResume both reset it, so it covers one pause. timersPaused records that pauseTimers ran,
     * so the timers are resumed once.
     */
    var isPausing = false
    var timersPaused = false

    /**
     * Null until onCreate finds the view; every access in this class goes through a safe call or
     * an explicit null check.
     */
    var webView: WebView? = null
    /**
     * Stays null in otherMini mode, so the file chooser launcher callback then drops its result.
     */
    var chromeClient: MyAccountChromeClient? = null

    /**
     * File URI string of the last camera capture target, file: followed by the absolute path;
     * handed back with the chooser result.
     */
    var photoPath: String? = null
    /**
     * Set to this in onCreate and passed to the store navigator when the app for a resolved link
     * is missing.
     */
    var activityInstance: MyAccountActivity? = null
    /**
     * Hidden after the first finished page load; later loads see it gone and skip the UI post.
     */
    var loaderView: FrameLayout? = null

    // closes the screen once the auto close duration has elapsed
    val timeoutRunnable = Runnable { finish() }
    /**
     * Bound to the main looper so the delayed finish runs on the UI thread; the same runnable is
     * removed before every repost, so at most one close is pending.
     */
    val handler = Handler(Looper.getMainLooper())

    /**
     * Assigned in onCreate through registerForActivityResult, which must be called before the
     * activity is started; the early returns in onCreate leave them unassigned.
     */
    lateinit var activityResultLauncher: ActivityResultLauncher<Intent>
    lateinit var permissionLauncher: ActivityResultLauncher<String>
    /**
     * Holds one action waiting for the storage permission answer; a second request before the
     * answer replaces it, and the slot is cleared whatever the answer.
     */
    var pendingAction: Runnable? = null

    lateinit var fileChooserLauncher: ActivityResultLauncher<Intent>
    lateinit var intentSenderLauncher: ActivityResultLauncher<IntentSenderRequest>

    lateinit var multiPermissionLauncher: ActivityResultLauncher<Array<String>>
    /**
     * The single WebView media request waiting for Android permission answers; a newer request
     * denies and replaces it, and a cancel from the page clears it.
     */
    var pendingPermissionRequest: PermissionRequest? = null

    /**
     * Created in onCreate through the injected Creator; finish reads it, so finish relies on
     * onCreate having run.
     */
    lateinit var viewModel: MyAccountViewModel

    @Inject
    lateinit var viewModelFactory: MyAccountViewModel.Creator

    @Inject
    lateinit var uiCallback: UiCallback

    @Inject
    lateinit var accountDeepLinkHandler: DeepLinkBridge

    // Notification handling
    override fun onNotificationAction(
        notification: NotificationUiModel,
        action: String
    ) {
        super.onNotificationAction(notification, action)
        // Close the activity after notification action
        finish()
    }

    /**
     * Applies the dark theme mode with the stored theme data, passing recreate as the callback the
     * theme helper may invoke.
     */
    override fun initContentView() {
        applyTheme(this, ThemeModes.Dark, themeDataStoreHelper) { recreate() }
    }

    override val navigationController: NavigationController? = null

    /**
     * super.finish runs first, so the screen is already marked finishing during cleanup. When
     * restarting is set everything else is skipped. Otherwise the view model is disposed, existing
     * cached files are deleted, a stale session is refreshed, an optional logout runs and a
     * slide-down exit animation is set.
     */
    override fun finish() {
        super.finish()
        if (restarting) return
        viewModel.dispose()
        viewModel.userHelper.onFinished()

        val fileHelper = viewModel.fileHelper
        // Deletion failures are caught and logged, so a file error does not stop the session and
        // logout steps below.
        try {
            val fileList = fileHelper.cachedFiles
            val existingFiles = fileList.filter { file -> file.exists() }
            for (file in existingFiles) {
                file.delete()
            }
        } catch (e: Exception) {
            AppUtils.logException(e)
        }
        // Either staleness check triggers a single refresh call.
        if (userHelper3.needsRefresh() || userHelper3.needsSessionRefresh()) {
            userHelper3.refreshSession()
        }
        if (shouldLogout) {
            // The pending auto-close is removed before logging out, so the timer cannot call
            // finish again afterwards.
            handler.removeCallbacks(timeoutRunnable)
            userHelper3.logout(UserHelperIf.LogoutReason.READY, false, null)
        }

        // Set after finish, as the platform expects for an exit transition: the previous screen
        // holds while this one slides down.
        overridePendingTransition(R.anim.slide_hold, R.anim.slide_down_out_over_other)
    }

    override fun isCasinoActivity(): Boolean {
        return true
    }

    override fun onProviderMessage(message: String) {
        forgetPasswordAndLogin(message)
    }

    /**
     * Order matters here: the view model must exist before extras, cookies and the WebView use it,
     * cookies are copied before the first load so the page starts with the native session, and all
     * result launchers are registered inside onCreate.
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this activity as lifecycle owner; while canClose is false the press is
        // consumed and nothing happens.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (canClose) {
                    finish()
                }
            }
        })

        activityInstance = this

        // Scoped to this activity through ViewModelProvider, so the same view model instance
        // survives configuration changes.
        viewModel = ViewModelProvider(this, MyAccountViewModel.Factory(viewModelFactory))[MyAccountViewModel::class.java]

        if (Build.VERSION.SDK_INT >= 35) {
            window.decorView.setBackgroundColor(Color.TRANSPARENT)
        }

        setContentView(R.layout.activity_my_account)
        val topBannerView = findViewById<TopBannerView>(R.id.top_banner_my_account)
        topBannerView?.updateBanner(true, false)

        initLimitsInterface(findViewById<View>(R.id.incl_limits), dependencyInjector)
        setupCommonViews()

        loaderView = findViewById<FrameLayout>(R.id.loader)
        if (settingsFeatureFlag.isEnabled()) {
            findViewById<AppCompatButton>(R.id.btn_settings)?.setOnClickListener {
                viewModel.navigateTo("settings")
            }
        }

        // A link the view model recognises is either a social login, forwarded to the login
        // screen, or must be a second-version social link. Any other recognised link ends onCreate
        // here, before extras, cookies and the WebView are set up.
        var social = intent.data
        val isSocialDone2FA = viewModel.isMyAccountDeepLink(social)
        if (isSocialDone2FA) {
            social = intent.data
            // A social login needs the expected host, a path that is missing or contains login,
            // and a param query parameter; for example a matching host with path /auth/login and
            // ?param=abc gives socialParam abc.
            val isSocialLogin = if (social != null) {
                val path = social.path
                social.host == "com.betano.social" &&
                    (path == null || path.contains("login")) &&
                    social.queryParameterNames.contains("param")
            } else {
                false
            }
            if (isSocialLogin) {
                val socialData = intent.data
                var socialParam = ""
                if (socialData != null && socialData.queryParameterNames.contains("param")) {
                    // Only the first param value is forwarded; without one an empty string is
                    // sent.
                    socialData.getQueryParameters("param")?.firstOrNull()?.let { socialParam = it }
                }
                val loginIntent = Intent(this, LoginActivity::class.java)
                loginIntent.putExtra("socialLogin", socialParam)
                startActivity(loginIntent)
                // finish runs before returning, so the login screen replaces this one and finish's
                // cleanup still runs on the view model created above.
                finish()
                return
            }
            if (!MyAccountViewModel.isSocialDeepLinkV2(intent.data)) {
                return
            }
        }

        // Applied only when the launch intent carries extras; without them the field defaults
        // stay, including canClose false. Within extras canClose defaults to true and the others
        // fall back to the same defaults as the fields.
        intent.extras?.let {
            viewModel.myAccountUrl = it.getString("url")
            val url = it.getString("url")
            // A chat URL opens the support chat at once, but the URL is still stored and later
            // loaded in the WebView.
            if (chatHelper.isChatUrl(url)) {
                openSupportChat()
            }
            otherMini = it.getBoolean("otherMini")
            canClose = it.getBoolean("canClose", true)
            autoCloseDuration = it.getInt("autoCloseDuration", DEFAULT_AUTO_CLOSE_DURATION_SECONDS)
            shouldLogout = it.getBoolean("shouldLogout", false)
        }

        // Paired with deleteObserver in onDestroy; update closes the screen once the user is no
        // longer logged in.
        userHelper3.addObserver(this)
        initObservers()

        viewModel.limitsBannerState.setHidden(false)
        val userHelper = viewModel.userHelper
        val storage = userHelper.sharedPreferences
        // Only for a logged-in user are the cookies for the base URL copied from the java.net
        // cookie store into the WebView store under myAccountUrl. The cast assumes the default
        // CookieHandler is a java.net.CookieManager; any other handler makes it throw.
        if (userHelper.isLoggedIn) {
            val cookieManager = CookieManager.getInstance()
            cookieManager.setAcceptCookie(true)
            val java_net_CookieManager = CookieHandler.getDefault() as JavaCookieManager
            val cookieStore = java_net_CookieManager.cookieStore
            // A malformed base URL is logged and skips both the cookie copy and the trusted-device
            // cookie.
            val uri: URI? = try {
                URI(viewModel.urlProvider.getBaseUrl())
            } catch (e: URISyntaxException) {
                Logger.error(e)
                null
            }

            if (uri != null) {
                val cookies = cookieStore.get(uri)

                for (cookie in cookies) {
                    val cookieString: String = cookie.toString()
                    val domain: String? = cookie.domain
                    val secure: Boolean = cookie.getSecure()
                    // Only the cookie named pocaauth gets SameSite=None appended.
                    val sameSite = if (cookie.getName() == "pocaauth") "; SameSite=None" else ""

                    val path: String? = cookie.path
                    // Example: a cookie whose string form is sid=abc, with domain .example.com,
                    // secure and path /, becomes sid=abc; domain=.example.com; Secure=true;
                    // path=/. A missing domain or path is left out.
                    val cookieFin = "$cookieString${domain?.let { "; domain=$it" }.orEmpty()}; Secure=$secure$sameSite${path?.let { "; path=$it" }.orEmpty()}"

                    cookieManager.setCookie(viewModel.myAccountUrl, cookieFin)
                }

                // The stored token and expiration are each comma-separated: the first part serves
                // as a name and the last part as its value.
                val key: String? = storage.getString("TRUSTED_DEVICE_TOKEN")
                val expirationDateKey: String? = storage.getString("TRUSTED_DEVICE_EXPIRATION")

                val key2 = key ?: ""
                val expirationDateKey2 = expirationDateKey ?: ""
                // Example: token TD,xyz and expiration expires,X give TD=xyz;expires=X;. A token
                // without a comma uses the same text for both parts, so xyz yields xyz=xyz. A
                // missing token leaves value empty and no cookie is written.
                val trimmedValue1 = key2.split(",")
                val label = trimmedValue1.firstOrNull { true } ?: ""
                val value = trimmedValue1.lastOrNull { true } ?: ""

                val trimmedValue2 = expirationDateKey2.split(",")
                val expires = trimmedValue2.firstOrNull { true } ?: ""
                val maxAge = trimmedValue2.lastOrNull { true } ?: ""

                var cookieString = ""
                if (value.length != 0) {
                    cookieString = "$label=$value;$expires=$maxAge;"
                }

                if (cookieString.length > 0) {
                    cookieManager.setCookie(viewModel.myAccountUrl, cookieString)
                }
            }
        }

        // Everything in the block below runs only if the layout contains the WebView.
        webView = findViewById(R.id.wv_article)

        webView?.let { web ->
            web.setDownloadListener(MyAccountDownloadListener(this))

            val webSettings: WebSettings = web.getSettings()

            // set the webview settings
            webSettings.javaScriptEnabled = true
            webSettings.cacheMode = WebSettings.LOAD_DEFAULT
            webSettings.loadWithOverviewMode = true
            // File access and universal access from file URLs are off. JavaScript and DOM storage
            // are on, which the bridges and the localStorage write after each page load rely on.
            webSettings.allowFileAccess = false
            webSettings.allowUniversalAccessFromFileURLs = false
            webSettings.domStorageEnabled = true
            // The app's version name and version code are appended to the platform's default user
            // agent, so every request from this WebView carries them.
            webSettings.userAgentString = webSettings.userAgentString +
                " AppVersion: " + AppUtils.getPackageInfo().versionName +
                " BuildNumber: " + AppUtils.getPackageInfo().versionCode

            // Set up web message listener for web authentication when supported
            if (WebViewFeature.isFeatureSupported(WebViewFeature.WEB_MESSAGE_LISTENER) && Build.VERSION.SDK_INT >= 28) {
                val credentialManagerHandler = CredentialManagerHandler(this)
                val messageListener = WebAuthnMessageListener(viewModel.viewModelScope, credentialManagerHandler)
                // The listener is exposed to page scripts as __webauthn_interface__ and accepts
                // messages from any origin, because the allowed-origin rule is *. On older devices
                // or without the feature only a log line is written.
                WebViewCompat.addWebMessageListener(web, "__webauthn_interface__", setOf("*"), messageListener)
            } else {
                Logger.log(4, MyAccountViewModel::class.java.simpleName, "WebMessageListener not supported")
            }

            // interfaces
            if (otherMini) {
                // Both bridges are registered under the name Android, so page scripts make the
                // same calls in either mode; only the set of available methods differs.
                web.addJavascriptInterface(JsBasicBridge(), "Android")
            } else {
                chromeClient = MyAccountChromeClient()
                web.setWebChromeClient(chromeClient)
                web.addJavascriptInterface(myWebAppInterface(), "Android")
            }

            // The client is built with true and the current theme name; the overrides below add
            // action bar, loader, chat token and timer handling around the base behaviour.
            FS.setWebViewClient(
                web,
                object : FaviconWebViewClient(
                    true,
                    themeDataStoreHelper.getThemeName(),
                ) {
                    // Runs after each page load: shows the action bar, hides the loader, writes
                    // the chat token into the page's localStorage and restarts the auto-close
                    // countdown.
                    override fun onPageFinished(view: WebView, url: String?) {
                        webView.postSafely { supportActionBar?.show() }
                        super.onPageFinished(view, url)
                        if (loaderView?.visibility == View.VISIBLE) {
                            // The visibility check above means this UI post happens only while the
                            // loader is still showing.
                            runOnUiThread { loaderView?.visibility = View.GONE }
                        }
                        Logger.breadcrumb(
                            "Webview",
                            "Page finished loading with url: " + (if (StringUtils.isNotNullOrEmpty(url)) url else "-")
                        )

                        webView?.let { webView ->
                            val chatAuthToken = userHelper3.sharedPreferences.getString("jwtSuncoChatToken")
                            val authToken = chatAuthToken ?: ""
                            // Backslashes are escaped before quotes, so the backslashes added for
                            // quotes are not doubled again; for example a'b\c becomes a\'b\\c,
                            // which stays inside the single-quoted script literal.
                            val escapedToken = authToken.replace("\\", "\\\\").replace("'", "\\'")
                            // stores the chat token in the local storage of the web page
                            val javascriptScript = "localStorage.setItem('nativeMessagingTokenResponseCache', '$escapedToken');"
                            webView.evaluateJavascript(javascriptScript, null)
                        }

                        // Each finished page restarts the countdown, so the screen closes
                        // autoCloseDuration seconds after the last load.
                        if (autoCloseDuration > 0) {
                            handler.removeCallbacks(timeoutRunnable)
                            handler.postDelayed(
                                timeoutRunnable,
                                TimeUnit.SECONDS.toMillis(autoCloseDuration.toLong())
                            )
                        }
                    }

                    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                        webView.postSafely { supportActionBar?.show() }
                        super.onPageStarted(view, url, favicon)
                    }

                    // A failed request with the tel scheme hides the whole WebView; other errors
                    // are left to the base client.
                    override fun onReceivedError(
                        view: WebView, request: WebResourceRequest?,
                        error: WebResourceError?
                    ) {
                        super.onReceivedError(view, request, error)
                        if (request != null && request.url != null) {
                            val scheme = request.url.scheme
                            if (scheme != null && scheme == "tel") {
                                view.visibility = View.GONE
                            }
                        }
                    }

                    // This string overload only shows the action bar and defers to the base
                    // client; the request overload below holds the routing.
                    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                        webView.postSafely { supportActionBar?.show() }
                        return super.shouldOverrideUrlLoading(view, url)
                    }

                    // Returning true cancels the WebView load and false lets it proceed. Custom
                    // gml links go to the view model, known external schemes and hosts open apps,
                    // help-centre links open the support chat, and anything else is offered to the
                    // view model while the WebView still loads it.
                    override fun shouldOverrideUrlLoading(
                        view: WebView,
                        request: WebResourceRequest?
                    ): Boolean {
                        webView.postSafely { supportActionBar?.show() }
                        if (request != null && request.url != null) {
                            val url = request.url.toString()
                            // Handle gml url links
                            if (url.startsWith("gmlurl") || url.startsWith("casinogmlurl") || url.startsWith(
                                    "sbgmlurl")) {
                                // Handled natively and never loaded by the WebView.
                                viewModel.handleIntent(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                                return true
                            }
                            // check if app is required
                            val EMAIL_SCHEME = 4
                            val TEL_SCHEME = 1
                            val FACEBOOK_MESSENGER_SCHEME = 2
                            val VIBER_SCHEME = 3
                            val FACEBOOK_SCHEME = 5
                            val INSTAGRAM_SCHEME = 6
                            val YOUTUBE_SCHEME = 7
                            val WHATSAPP_SCHEME = 8
                            val PAYMENT_APP = 9
                            val GCASH_APP = 10
                            val BELGIUM_LOGIN_ITS_ME = 11
                            val VIPPS_APP = 12
                            val BTRAVEL_APP = 13
                            val DENMARK_LOGIN_NETSEID = 14
                            val KLARNA = 15
                            val BANKID = 16
                            val FREJA_EID = 17
                            val SIGNICAT = 18
                            val SWISH_APP = 19
                            val MACHA_APP = 20
                            val BCI_APP = 21
                            val AIRCASH = 22
                            // The checks run one after another without else, so when a URL fits
                            // several patterns the last match wins; a URL fitting both the
                            // facebook and instagram patterns ends as the Instagram type. Zero
                            // means no external app.
                            var intentType = 0
                            if (url.startsWith("tel:")) {
                                intentType = TEL_SCHEME
                            }
                            if (url.startsWith("mailto:")) {
                                intentType = EMAIL_SCHEME
                            }
                            if (url.startsWith("https://m.me")) {
                                intentType = FACEBOOK_MESSENGER_SCHEME
                            }
                            if (url.matches(Regex("viber://.*")) ||
                                url.matches(
                                    Regex("https://.*viber.*"))) {
                                intentType = VIBER_SCHEME
                            }
                            if (url.matches(Regex("https://.*facebook.*"))) {
                                intentType = FACEBOOK_SCHEME
                            }
                            if (url.matches(Regex("https://.*instagram.*"))) {
                                intentType = INSTAGRAM_SCHEME
                            }
                            if (url.matches(Regex("https://.*youtube.*"))) {
                                intentType = YOUTUBE_SCHEME
                            }
                            if (url.matches(Regex("whatsapp://.*")) ||
                                url.matches(
                                    Regex("https://.*whatsapp.*"))) {
                                intentType = WHATSAPP_SCHEME
                            }
                            if (url.startsWith("bepgenapp://") ||
                                url.startsWith(
                                    "belacsapp://")) {
                                intentType = PAYMENT_APP
                            }
                            if (url.startsWith("gcash://")) {
                                intentType = GCASH_APP
                            }
                            if (url.matches(Regex("https://idp.prd.itsme.*")) ||
                                url.matches(
                                    Regex("https://idp.e2e.itsme.*"))) {
                                intentType = BELGIUM_LOGIN_ITS_ME
                            }
                            if (url.matches(Regex("https://netseidbroker.dk/.*")) ||
                                url.matches(
                                    Regex("https://pp.netseidbroker.dk/.*"))) {
                                intentType = DENMARK_LOGIN_NETSEID
                            }
                            if (url.matches(Regex("https://app.bankid.com/.*")) || url.matches(
                                    Regex("bankid://.*"))) {
                                intentType = BANKID
                            }
                            if (url.matches(Regex("https://oidc.prod.frejaeid.com/.*")) ||
                                url.matches(
                                    Regex("https://oidc-ct.test.frejaeid.com/.*")) ||
                                url.matches(Regex("frejaeid://.*"))) {
                                intentType = FREJA_EID
                            }
                            if (url.matches(Regex("signicat.*"))) {
                                intentType = SIGNICAT
                            }
                            if (url.startsWith("vipps://")) {
                                intentType = VIPPS_APP
                            }
                            if (url.startsWith("btravel://")) {
                                intentType = BTRAVEL_APP
                            }
                            // The last pattern accepts any URL containing klarna.com anywhere,
                            // which already covers every URL the playground pattern accepts.
                            if (url.matches(Regex("klarna://.*")) ||
                                url.matches(
                                    Regex(".*login.playground.klarna.com.*")
                                ) ||
                                url.matches(Regex(".*klarna.com.*"))) {
                                intentType = KLARNA
                            }
                            if (url.matches(Regex("swish://.*")) ||
                                url.matches(
                                    Regex("https://swish.nu/.*"))) {
                                intentType = SWISH_APP
                            }
                            if (url.startsWith("machapp://")) {
                                intentType = MACHA_APP
                            }
                            if (url.startsWith("https://www.bci.cl")) {
                                intentType = BCI_APP
                            }
                            if (url.matches(Regex("https://m3.aircash.eu/.*"))) {
                                intentType = AIRCASH
                            }

                            // start app
                            if (intentType != 0) {
                                val intent: Intent
                                try {
                                    // URI_INTENT_SCHEME turns intent: URIs into their full intent
                                    // and other URLs into a view intent carrying the URL; a syntax
                                    // error returns false and the WebView loads the URL itself.
                                    intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                                } catch (exceptionInner: URISyntaxException) {
                                    // failed to parse intent
                                    return false
                                }
                                // web content must not target explicit components
                                intent.component = null
                                intent.selector = null

                                try {
                                    // Email links are rewritten into a send-to intent and continue
                                    // to the resolve-and-start step below; payment apps and the
                                    // bank link start here and return.
                                    if (intentType == EMAIL_SCHEME) {
                                        fillEmailIntent(url, intent)
                                    } else if (intentType == PAYMENT_APP || intentType == GCASH_APP ||
                                        intentType == VIPPS_APP || intentType == BTRAVEL_APP ||
                                        intentType == SWISH_APP || intentType == MACHA_APP || intentType == AIRCASH
                                    ) {
                                        // Payment apps get a fresh view intent of the raw URL, not
                                        // the parsed one; a missing app raises
                                        // ActivityNotFoundException, handled below.
                                        startActivity(
                                            Intent(
                                                Intent.ACTION_VIEW,
                                                Uri.parse(url)
                                            )
                                        )
                                        return true
                                    } else if (intentType == BCI_APP) {
                                        // Opens the URL in the device's default browser app
                                        // instead of this WebView.
                                        val selectorIntent =
                                            Intent.makeMainSelectorActivity(
                                                Intent.ACTION_MAIN,
                                                Intent.CATEGORY_APP_BROWSER
                                            )
                                        selectorIntent.setData(Uri.parse(url))
                                        startActivity(selectorIntent)
                                        return true
                                    }
                                } catch (_: ActivityNotFoundException) {
                                    // app not installed
                                    val message = getString(R.string.app_not_installed)
                                    Logger.log("", message, LoggerType.CONSOLE)
                                    Toast.makeText(
                                        applicationContext,
                                        getString(R.string.app_not_installed),
                                        Toast.LENGTH_SHORT
                                    ).show()
                                    return true
                                } catch (exception: Exception) {
                                    Logger.logException(exception, LoggerType.CRASHLYTICS)
                                    Logger.breadcrumb(
                                        "Webview",
                                        "Could not handle intent with url: " + (if (StringUtils.isNotNullOrEmpty(url)) url else "")
                                    )
                                    return true
                                }

                                // try and open the actual app, otherwise open the store
                                if (intent.resolveActivity(packageManager) != null) {
                                    startActivity(intent)
                                    return true
                                }
                                if (intent.getPackage() != null) {
                                    viewModel.storeNavigator.openStore(activityInstance, intent.getPackage())
                                    return true
                                }
                                return false
                            } else if (url.contains("zendesk.com/hc")) {
                                openSupportChat()
                                return false
                            } else {
                                // The view model receives a fallback that loads the URL in the
                                // WebView; since false is returned, the WebView also proceeds with
                                // its own load of the same URL.
                                viewModel.handleNormalUrl(url) { webView?.loadUrl(url) }
                                return false
                            }
                        } else {
                            return false
                        }
                    }

                    @Throws(UnsupportedEncodingException::class)
                    fun fillEmailIntent(url: String, intent: Intent) {
                        var email = ""
                        var subject = ""
                        var body = ""
                        // Without an @ the recipient stays empty, while subject and body are still
                        // parsed.
                        if (url.contains("@")) { // is email
                            val indexBeforeEmail = url.indexOf("mailto:") + 7
                            val indexAfterEmail = if (url.contains(
                                    "?")) url.indexOf("?") else url.length
                            email = url.substring(indexBeforeEmail, indexAfterEmail)
                        }
                        val indexOfSubject = url.indexOf("subject=")
                        var indexOfSubjectEnd =
                            url.indexOf("&body=", indexOfSubject).let { if (it > -1) it else url.length }
                        if (indexOfSubject > -1) {
                            subject = url.substring(indexOfSubject + "subject=".length,
                                indexOfSubjectEnd)
                        }
                        // A body is taken only when a ?body= or &body= marker exists; a link such
                        // as ?body=x with no subject is found through the ? form.
                        indexOfSubjectEnd =
                            if (url.contains("?body=")) url.indexOf("?body=") else url.indexOf("&body=")
                        if (indexOfSubjectEnd > -1) {
                            if (url.contains("body")) {
                                body = url.split("body=".toRegex()).dropLastWhile { it.isEmpty() }
                                    .toTypedArray()[1]
                            }
                        }
                        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
                        intent.putExtra(Intent.EXTRA_SUBJECT,
                            URLDecoder.decode(subject, StandardCharsets.UTF_8.name()))
                        intent.putExtra(Intent.EXTRA_TEXT,
                            URLDecoder.decode(body, StandardCharsets.UTF_8.name()))
                        intent.action = Intent.ACTION_SENDTO
                        intent.data = Uri.parse("mailto:")
                    }
                })
            // Third-party cookies are accepted for this WebView, set before the first load below.
            CookieManager.getInstance().setAcceptThirdPartyCookies(web, true)
            Logger.breadcrumb(
                "Webview",
                "About to load url: " + (if (StringUtils.isNotNullOrEmpty(viewModel.myAccountUrl)) viewModel.myAccountUrl else "-")
            )
            val myAccountUrl = viewModel.myAccountUrl
            // The URL loads here unless the launch is a second-version social link, whose token
            // URL is built and loaded further down; a null URL leaves the WebView empty.
            if (myAccountUrl != null) {
                if (!MyAccountViewModel.isSocialDeepLinkV2(intent.data)) {
                    FS.trackWebView(web)
                    web.loadUrl(myAccountUrl)
                }
            }
        }

        // Any close event from the view model finishes the screen; asLiveData ties the collection
        // to this activity's lifecycle.
        viewModel.closeEvents.asLiveData().observe(this) {
            finish()
        }

        // Both responsible-gaming notices and the top banner close this screen through finish.
        responsibleGamingNotifications
            .register(this, ResponsibleGamingNotificationsDelegate.Listener { finish() })

        responsibleGamingNotifications
            .observeTopBanner(this) { finish() }

        // Any result from an activity started through this launcher reloads the page, whatever the
        // result code.
        registerForActivityResult(
            contract = ActivityResultContracts.StartActivityForResult(),
            callback = {
                webView?.reload()
            })
            .also { launcher ->
                activityResultLauncher = launcher
            }

        // Passes result code, data and the camera path to the chrome client; in otherMini mode
        // chromeClient is null and the result is dropped.
        registerForActivityResult(
            contract = ActivityResultContracts.StartActivityForResult(),
            callback = { result ->
                chromeClient?.onFileChooserResult(result.resultCode, result.data, photoPath)
            })
            .also { launcher ->
                fileChooserLauncher = launcher
            }

        // Results of the intent senders launched for the view model's Google Pay flow below are
        // discarded by this empty callback.
        registerForActivityResult(
            contract = ActivityResultContracts.StartIntentSenderForResult(),
            callback = {
            })
            .also { launcher ->
                intentSenderLauncher = launcher
            }

        // The stored action runs only when the permission is granted; the slot is cleared in both
        // cases.
        permissionLauncher = registerForActivityResult(
            contract = ActivityResultContracts.RequestPermission(),
            callback = { isGranted ->
                if (isGranted) pendingAction?.run()
                pendingAction = null
            })

        // The per-permission answers are not read; grantMediaPermissions checks the current
        // permission state instead, granting only what is now held.
        multiPermissionLauncher = registerForActivityResult(
            contract = ActivityResultContracts.RequestMultiplePermissions(),
            callback = {
                pendingPermissionRequest?.let { request ->
                    grantMediaPermissions(request)
                }
                pendingPermissionRequest = null
            })

        // Each request the view model emits is launched through the intent sender launcher
        // registered above.
        viewModel.openGooglePayDynamicFlow.asLiveData().observe(this) { request ->
            intentSenderLauncher.launch(request)
        }

        // A second-version social link carries a token; the URL built from it replaces
        // myAccountUrl and is loaded, so the check below sees the built URL.
        if (MyAccountViewModel.isSocialDeepLinkV2(intent.data)) {
            val socialToken = MyAccountViewModel.getSocialToken(intent.data)
            val sTokenPath = buildUrl(socialToken)
            viewModel.myAccountUrl = sTokenPath
            webView?.let {
                FS.trackWebView(it)
                it.loadUrl(sTokenPath)
            }
        }

        val loadUrl = viewModel.myAccountUrl
        // Registration and social pages get bottom padding equal to the keyboard height, so form
        // fields stay above it; the insets are returned unchanged.
        if (loadUrl != null && (loadUrl.contains("register") || loadUrl.contains("social?param="))) {
            webView?.let {
                ViewCompat.setOnApplyWindowInsetsListener(it) { view, insets ->
                    val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
                    view.setPadding(0, 0, 0, imeInsets.bottom)
                    insets
                }
            }
        }
    }

    /** The view model's actions are handled by the screen's action observer. */
    private fun initObservers() {
        viewModel.eventChannel.asLiveData().observe(this, EventObserver(this, 0))
    }

    /**
     * Lifecycle handlers
     */
    override fun onDestroy() {
        handler.removeCallbacks(timeoutRunnable)
        chatHelper.setWidgetOpen(false)
        userHelper3.deleteObserver(this)
        super.onDestroy()
        if (timersPaused) {
            webView?.let { web ->
                web.resumeTimers()
                timersPaused = false
            }
        }
        webView?.destroy()
    }

    public override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key navigates the page's own history while it has one and returns true to
        // consume the key; only without history does the key reach the base handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView != null && webView!!.canGoBack()) {
            webView!!.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    public override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // When skipNewIntent is set, the new intent is given to the base class only.
        if (skipNewIntent) return
        viewModel.handleIntent(intent)
    }

    /**
     * Stops limits polling and the limits service on every pause; the WebView and its global
     * timers are paused only when isPausing was set.
     */
    override fun onPause() {
        super.onPause()
        // Polling is stopped only for otherMini launches with a responsible-gaming configuration,
        // the same condition onResume uses to start it.
        if (viewModel.localConfiguration.getConfiguration().responsibleGamingConfiguration != null && otherMini) {
            if (LimitsHelper.instance.hasLimitsPollingHelper()) {
                LimitsHelper.instance.getLimitsPollingHelper().stopLimitsPolling()
            }
        }
        val limitsService = viewModel.limitsService
        // Raises the stop flag and cancels the current job; onResume calls start again.
        limitsService.stopRequested.set(true)
        limitsService.job?.cancel()
        if (isPausing) {
            webView?.let { web ->
                web.onPause()
                web.pauseTimers()
                timersPaused = true
            }
        }
        isPausing = false
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Request code 4 comes from MyAccountChromeClient.launchFileChooser. The chooser opens
        // whatever the answer, with the camera entry only if the camera permission was granted; an
        // empty permissions array opens nothing.
        when (requestCode) {
            // camera permission requested by the upload flow
            4 -> {
                if (permissions.size > 0) {
                    when (permissions[0]) {
                        android.Manifest.permission.CAMERA -> launchFileChooser(grantResults[0] == PackageManager.PERMISSION_GRANTED)
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Timers are resumed only if this screen paused them, after which both flags are reset.
        if (timersPaused) {
            webView?.let { web ->
                web.resumeTimers()
                web.onResume()
            }
        }
        timersPaused = false
        isPausing = false
        if (viewModel.localConfiguration.getConfiguration().responsibleGamingConfiguration != null && otherMini) {
            // A missing polling helper is created from the limits view model when one exists, then
            // polling starts.
            if (!LimitsHelper.instance.hasLimitsPollingHelper() && LimitsHelper.instance.hasLimitsViewModel()) {
                LimitsHelper.instance.setLimitsPollingHelper(LimitsPollingHelper(LimitsHelper.instance.getLimitsViewModel()))
            }
            LimitsHelper.instance.getLimitsPollingHelper().startLimitsPolling()
        }
        // Restarts the limits service stopped in onPause.
        viewModel.limitsService.start()
    }

    /**
     * Grants the subset of requested WebView resources whose mapped Android permission is held,
     * using MyAccountViewModel.mediaPermissions as the map; unmapped resources are never granted.
     * Example: two mapped resources with only the first one's permission held grants the first
     * alone and logs a partial grant, while none held denies the request.
     */
    fun grantMediaPermissions(request: PermissionRequest) {
        val requestedResources = request.resources ?: emptyArray()
        val grantedResources = requestedResources.filter { resource ->
            val permission = MyAccountViewModel.mediaPermissions[resource]
            permission != null &&
                ContextCompat.checkSelfPermission(AppUtils.appContext, permission) == PackageManager.PERMISSION_GRANTED
        }.toTypedArray()

        if (grantedResources.isEmpty()) {
            Logger.warn(
                "Webview",
                "Media permissions denied by the user, denying WebView permission request"
            )
            request.deny()
            return
        }

        // The comparison counts every requested resource, unmapped ones included, so any resource
        // left out logs the partial-grant warning.
        if (grantedResources.size < request.resources.size) {
            Logger.warn(
                "Webview",
                "Some media permissions denied by the user, granting the WebView request partially"
            )
        }

        request.grant(grantedResources)
    }

    /**
     * Builds a chooser for picking an image or PDF, optionally with a camera capture entry; the
     * result arrives in the fileChooserLauncher callback together with photoPath.
     */
    fun launchFileChooser(hasCamera: Boolean) {
        var captureIntent: Intent? = null
        // When a camera app resolves, the capture writes to a new file exposed through
        // FileProvider with the package name as authority, with read and write grants for the
        // camera app. If file creation throws, the error is logged and no capture entry is added.
        // If no camera app resolves, the bare capture intent is still offered.
        if (hasCamera) {
            val tempIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            if (tempIntent.resolveActivity(packageManager) != null) {
                var photoFile: File? = null
                try {
                    photoFile = viewModel.createImageFile()
                    tempIntent.putExtra("PhotoPath", photoPath)
                } catch (ex: IOException) {
                    AppUtils.logException(ex)
                }
                // Continue only if the File was successfully created
                if (photoFile != null) {
                    // photoPath changes only after the file exists, so a failed creation keeps the
                    // previous value.
                    photoPath = "file:" + photoFile.absolutePath
                    tempIntent.putExtra(
                        MediaStore.EXTRA_OUTPUT,
                        FileProvider.getUriForFile(
                            this,
                            applicationContext.packageName,
                            photoFile
                        )
                    )
                    tempIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    tempIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                    captureIntent = tempIntent
                }
            } else {
                captureIntent = tempIntent
            }
        }
        val allowedMime =
            arrayOf("image/*", "application/pdf")
        val contentSelectionIntent =
            Intent(Intent.ACTION_GET_CONTENT)
        contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE)
        contentSelectionIntent.type = "*/*"
        contentSelectionIntent.putExtra(Intent.EXTRA_MIME_TYPES, allowedMime)

        val extraIntents = if (null != captureIntent)
            arrayOf<Intent>(captureIntent)
        else
            arrayOf<Intent>()
        val chooserIntent =
            Intent(Intent.ACTION_CHOOSER)
        chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent)
        chooserIntent.putExtra(Intent.EXTRA_TITLE, "File Chooser")
        // The capture intent, when present, appears as an extra entry beside the content picker.
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, extraIntents)

        fileChooserLauncher.launch(chooserIntent)
    }

    /**
     * Closes the screen when the user helper reports that the user is no longer logged in.
     */
    override fun update(observable: Observable?, data: Any?) {
        // Notifications from other observables or with non-Boolean data are ignored; login state
        // is read from the view model's user helper, not from data.
        if (observable is SbCasinoUserHelper && data is Boolean) {
            if (!viewModel.userHelper.isLoggedIn) {
                finish()
            }
        }
    }

    /**
     * Runs the action, asking for the storage permission first on versions that need it.
     */
    fun runWithStoragePermission(action: Runnable) {
        // Only below API 29 and without WRITE_EXTERNAL_STORAGE is the action deferred; the
        // permission callback runs it if granted and drops it otherwise.
        if (Build.VERSION.SDK_INT < 29 &&
            ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
        ) {
            pendingAction = action
            permissionLauncher.launch(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
            return
        }
        action.run()
    }

    /**
     * Chrome client used outside otherMini mode: it routes file choosing through the camera
     * permission and maps page media requests onto Android runtime permissions.
     */
    inner class MyAccountChromeClient : FileChooserChromeClient(this@MyAccountActivity) {
        /**
         * The client returned for new windows is this same instance.
         */
        override fun createWindowClient(): WebChromeClient {
            return this
        }

        override fun launchFileChooser() {
            // Launches directly when the camera is allowed; otherwise requests it with code 4,
            // answered in onRequestPermissionsResult, which launches the chooser whatever the
            // answer.
            if (ContextCompat.checkSelfPermission(AppUtils.appContext, android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                launchFileChooser(true)
                return
            }
            ActivityCompat.requestPermissions(
                this@MyAccountActivity,
                arrayOf(android.Manifest.permission.CAMERA),
                4
            )
        }

        override fun onPermissionRequest(request: PermissionRequest) {
            val requestedResources = request.resources
            // Only requests with at least one mapped media resource are handled here; all others
            // go to the base client.
            if (requestedResources != null &&
                requestedResources.any { resource -> MyAccountViewModel.mediaPermissions.containsKey(resource) }
            ) {
                // Lists each distinct mapped permission not yet held; for example two resources
                // mapping to permissions A and B, with A already held, ask for B only.
                val deniedPermissions = (request.resources ?: emptyArray())
                    .mapNotNull { MyAccountViewModel.mediaPermissions[it] }
                    .distinct()
                    .filter { permission ->
                        ContextCompat.checkSelfPermission(AppUtils.appContext, permission) != PackageManager.PERMISSION_GRANTED
                    }
                    .toTypedArray()
                if (deniedPermissions.isNotEmpty()) {
                    // Only one request waits at a time: an earlier pending one is denied before
                    // the new one is stored and the system dialog opens.
                    pendingPermissionRequest?.deny()
                    pendingPermissionRequest = request
                    multiPermissionLauncher.launch(deniedPermissions)
                    return
                }
                // Every needed permission is already held, so the request is granted at once.
                grantMediaPermissions(request)
                return
            }
            super.onPermissionRequest(request)
        }

        override fun onPermissionRequestCanceled(request: PermissionRequest) {
            // Cleared only when the cancelled request is the pending one, leaving a newer pending
            // request in place.
            if (pendingPermissionRequest == request) {
                pendingPermissionRequest = null
            }
            super.onPermissionRequestCanceled(request)
        }
    }

    /**
     * Reduced bridge exposed as Android in otherMini mode, offering contact, deposit and close
     * only; JavascriptInterface methods are called on a WebView background thread.
     */
    inner class JsBasicBridge {
        @JavascriptInterface
        fun myaccount_contact() {
            viewModel.navigateTo("contact")
        }

        @JavascriptInterface
        fun myaccount_deposit() {
            viewModel.navigateTo("deposit")
        }

        @JavascriptInterface
        fun close() {
            viewModel.closeScreen()
        }
    }

    /**
     * Full bridge exposed as Android outside otherMini mode. Methods take the page's JSON string
     * arguments, read single fields through getStringField and getIntField, and mostly hand work
     * to the view model; they are called on a WebView background thread, and the view changes
     * below go through runOnUiThread.
     */
    inner class myWebAppInterface {
        @JavascriptInterface
        fun loggedin() {
            viewModel.onLoggedIn()
        }

        @JavascriptInterface
        fun documentsredirect(args: String?) {
            // Example: a url of /myaccount/documents becomes documents before navigation; a
            // missing url field makes the call do nothing.
            var url = getStringField(args, "url")
            if (null == url) {
                return
            }
            if (url.contains("/myaccount/")) {
                url = url.replace("/myaccount/", "")
            }
            viewModel.navigateTo(url)
        }

        @JavascriptInterface
        fun googlepaynativesdeposit(args: String) {
            val googlePayHelper = viewModel.googlePayHelper
            googlePayHelper.addListener(PaymentParser.parseGooglePaymentInfo(args))
            if (googlePayHelper.getPaymentDataRequest() != null) {
                // the payments client is never initialized at this point
                throw UninitializedPropertyAccessException("lateinit property paymentsClient has not been initialized")
            }
            Logger.log("RequestPayment", "Can't fetch payment data request", LoggerType.CONSOLE)
        }

        @JavascriptInterface
        fun googlepayisreadytopay(args: String?) {
            viewModel.checkGooglePayReadiness(args)
        }

        @JavascriptInterface
        fun paypalnativesdeposit(args: String?) {
            viewModel.startPaypalDeposit(args)
        }

        @JavascriptInterface
        fun onUrlClicked(args: String?) {
            viewModel.onUrlClicked(args)
        }

        @JavascriptInterface
        fun loggedout() {
            // With a valid logout confirmation configuration shouldLogout is cleared, so finish
            // closes without logging out; the close is posted to the UI thread.
            viewModel.localConfiguration.getConfiguration().logoutConfirmationConfigurationDto?.takeIf { config -> config.isValid() }
                ?.let {
                    shouldLogout = false
                }
            val myAccountViewModel = viewModel
            runOnUiThread { myAccountViewModel.closeScreen() }
        }

        @JavascriptInterface
        fun loginPageLoaded() {
            // Calls arriving while the screen is finishing are ignored.
            if (!isFinishing) {
                viewModel.onLoginPageLoaded()
            }
        }

        @JavascriptInterface
        fun messageRead(args: String?) {
            val userHelper = viewModel.userHelper

            // Example: {"count":2,"list":[{"id":7,"subject":"Hi"}]} sets the unread count to 2 and
            // the list to one message. A missing count gives 0. Malformed JSON or a missing list
            // is logged and stores an empty list, while the count and the changed flag are still
            // updated.
            val inboxMessage = getIntField(args, "count") ?: 0
            var unreadMessageList: MutableList<MessageDto>? = null
            if (!args.isNullOrEmpty()) {
                try {
                    val messages = mutableListOf<MessageDto>()
                    val jsonObject = JSONObject(args)
                    val length = jsonObject.getJSONArray("list").length()
                    for (i in 0 until length) {
                        val item: JSONObject = jsonObject.getJSONArray("list").getJSONObject(i)
                        val messageDto = MessageDto(
                            id = item.getInt("id"),
                            messageTitle = item.getString("subject")
                        )
                        messages.add(messageDto)
                    }
                    unreadMessageList = messages
                } catch (e: JSONException) {
                    AppUtils.logException(e)
                }
            }
            val messageList = unreadMessageList ?: mutableListOf()
            userHelper.updateUnreadMessagesCount(inboxMessage)
            userHelper.user?.setUnreadMessages(ArrayList(messageList))
            userHelper.unreadMessagesChanged = true
        }

        @JavascriptInterface
        fun passwordchanged() {
            viewModel.onAccountUpdated()
        }

        /**
         * Stores the customer id (-1 when absent) and token on the view model, then sends
         * registration events. Example: {"customerId":123,"token":"t"} in territory GR sends
         * af_complete_registration with af_customer_user_id {"customerId":123} and sets 123 as
         * customer and user id before registering it. Empty args end the call at once.
         */
        @JavascriptInterface
        @Throws(JSONException::class)
        fun registered(args: String?) {
            val territoryCodeUseCase = viewModel.territoryCodeUseCase
            if (args.isNullOrEmpty()) {
                return
            }

            val customerID = getIntField(args, "customerId")
            viewModel.customerId = customerID ?: -1
            viewModel.customerToken = getStringField(args, "token")
            // The realRegistration event, named with the country code appended such as
            // realRegistrationGR, is sent natively only while
            // isSendWebviewAnalyticsToNativesEnabled is false, to both the analytics and the
            // marketing tracker.
            if (!viewModel.localConfiguration.getConfiguration().isSendWebviewAnalyticsToNativesEnabled) {
                val countryCode = territoryCodeUseCase.invokeBlocking() ?: ""
                val registrationEvent = CasinoJackpotProviderThumbAnalytics()
                registrationEvent.eventName = "realRegistration$countryCode"
                val registrationParams = registrationEvent.properties
                registrationParams.putString("event_action", "Success")
                registrationParams.putString("event_category", "Real Registration")
                registrationParams.putString("event_label", "Sportsbook")
                registrationParams.putInteger(1, "value")
                viewModel.analytics.track(registrationEvent)
                viewModel.marketingAnalytics.track(registrationEvent)
            }

            val customerIdValue = viewModel.customerId
            val customerJson = JSONObject()
            if (customerIdValue != null) {
                customerJson.put("customerId", customerIdValue)
            }
            val customerIdJson = customerJson.toString()
            val appsFlyer = viewModel.appsFlyerTracker
            val country = territoryCodeUseCase.invokeBlocking() ?: ""
            val completeRegistrationEvent: AnalyticsEvent = CasinoJackpotProviderThumbAnalytics()
            completeRegistrationEvent.eventName = "af_complete_registration"
            val completeRegistrationParams = completeRegistrationEvent.properties
            completeRegistrationParams.putString("af_customer_user_id", customerIdJson)
            completeRegistrationParams.putString("af_country", country)
            appsFlyer.track(completeRegistrationEvent)
            // The id is read back from the JSON just built, so it is the stored id or -1; its
            // string form is never empty, so the three id calls below always run.
            val customerIdString = (getIntField(customerIdJson, "customerId") ?: -1).toString()
            if (customerIdString.length > 0) {
                appsFlyer.setCustomerUserId(customerIdString)
                appsFlyer.setUserId(customerIdString)
                viewModel.customerService.registerCustomer(customerIdString, {}, {})
            }
        }

        @JavascriptInterface
        fun registrationconfirmed() {
            viewModel.onAccountUpdated()
            viewModel.closeScreen()
        }

        @JavascriptInterface
        fun myaccount_contact() {
            viewModel.navigateTo("contact")
        }

        @JavascriptInterface
        fun myaccount_deposit() {
            viewModel.navigateTo("deposit")
        }

        @JavascriptInterface
        fun myaccountclose() {
            viewModel.closeScreen()
        }

        @JavascriptInterface
        fun close() {
            viewModel.closeScreen()
        }

        @JavascriptInterface
        fun siteRedirection(args: String?) {
            viewModel.redirectToSite(args)
        }

        @JavascriptInterface
        fun customTabsRedirectionClicked(customTabsUrl: String) {
            // nativeredirecturl, when present, is stored as an absolute redirect URL by joining
            // the base URL and the normalized path; url, when present, opens in a custom tab.
            val url = getStringField(customTabsUrl, "url") ?: ""
            val globalref = getStringField(customTabsUrl, "globalref") ?: ""
            val nativeRedirectUrl = getStringField(customTabsUrl, "nativeredirecturl") ?: ""
            if (StringUtils.hasText(nativeRedirectUrl)) {
                viewModel.redirectUrl = String.format(
                    "%s%s",
                    viewModel.urlProvider.getBaseUrl(),
                    StringUtils.normalizeUrlPath(nativeRedirectUrl)
                )
            }
            if (StringUtils.hasText(url)) {
                viewModel.openCustomTab(url)
            }
        }

        @JavascriptInterface
        fun extlinkclicked(args: String?) {
            // Ignored when the url field is missing; otherwise a plain view intent is started
            // through the view model.
            val url = getStringField(args, "url") ?: return
            viewModel.startIntent(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }

        @JavascriptInterface
        fun startCustomTabsSession(args: String) {
            // Blank or unparsable options leave customTabsOptions null, so nothing is launched;
            // the tab uses default builder settings.
            val customTabsOptions: CustomTabsData? =
                if (args.isBlank()) {
                    null
                } else {
                    runCatching {
                        customTabsHelper.gson.fromJson(args, CustomTabsData::class.java)
                    }.getOrNull()
                }

            val customTabsIntent = CustomTabsIntent.Builder().build()

            val url = customTabsOptions?.url
            if (!url.isNullOrEmpty()) {
                customTabsIntent.launchUrl(this@MyAccountActivity, Uri.parse(url))
            }
        }

        @JavascriptInterface
        fun suncoBtnClicked(args: String?) {
            // Both overloads open the chat only when it is initialized, passing the activity
            // through a WeakReference; this one first sets args as metadata.
            if (chatHelper.isInitialized()) {
                chatHelper.setMetadata(args)
                chatHelper.open(WeakReference<CommonActivity>(this@MyAccountActivity))
            }
        }

        @JavascriptInterface
        fun suncoBtnClicked() {
            if (chatHelper.isInitialized()) {
                chatHelper.open(WeakReference<CommonActivity>(this@MyAccountActivity))
            }
        }

        @JavascriptInterface
        fun suncoWidgetOpen() {
            // Marks the widget open, then hides the settings button and the action bar on the UI
            // thread; suncoWidgetClose reverses each step.
            chatHelper.setWidgetOpen(true)

            runOnUiThread {
                findViewById<View>(R.id.btn_settings)?.visibility = View.GONE
            }

            val mainExecutor = Executor { runOnUiThread(it) }
            val actionBarSupplier = { supportActionBar }
            mainExecutor.execute { actionBarSupplier()?.hide() }
        }

        @JavascriptInterface
        fun suncoWidgetClose() {
            chatHelper.setWidgetOpen(false)

            runOnUiThread {
                findViewById<View>(R.id.btn_settings)?.visibility = View.VISIBLE
            }

            val mainExecutor = Executor { runOnUiThread(it) }
            val actionBarSupplier = { supportActionBar }
            mainExecutor.execute { actionBarSupplier()?.show() }
        }

        @JavascriptInterface
        fun chatClicked(args: String?) {
            viewModel.openChat(args)
        }

        @JavascriptInterface
        fun downloadDocument(args: String?) {
            viewModel.downloadDocument(args)
        }

        @JavascriptInterface
        fun idnowclicked(args: String?) {
            viewModel.openIdNow(args)
        }

        @JavascriptInterface
        fun inboundcalltoclicked(args: String?) {
            viewModel.onInboundCallClicked(args)
        }

        @JavascriptInterface
        fun socialLoginToken(accountToken: String?) {
            viewModel.onSocialLoginToken(accountToken)
        }

        @JavascriptInterface
        fun sessionTimerCustomerPreferenceChanged() {
            sessionTimer.onCustomerPreferenceChanged()
        }

        @JavascriptInterface
        fun paymentMethodSelected(method: String?) {
            viewModel.onPaymentMethodSelected(method)
        }

        @JavascriptInterface
        fun liveChatClicked(arg: Int) {
            // arg is not read. The chat configuration load calls one of the two callbacks, each
            // opening a chat with the same WebViewActivity intent.
            val intent = Intent(this@MyAccountActivity, WebViewActivity::class.java)
            viewModel.customerService.loadChatConfiguration(
                {
                    viewModel.openCustomerIoChat(intent = intent)
                },
                {
                    viewModel.openFreshDeskChat(intent = intent)
                }
            )
        }

        @JavascriptInterface
        fun shareBetImage(args: String?) {
            // Needs non-empty image data, MIME type and text, and ends if any is missing. The
            // image is saved under the external cache directory; when that directory is
            // unavailable the stream extra is null and only the text is shared. Any failure is
            // logged.
            if (args.isNullOrEmpty()) {
                return
            }
            try {
                val betImageData = viewModel.jsonParser.parseBetImage(args)
                val imageMimeType = betImageData.mimeType
                val imageData = betImageData.imageData
                val imageShareText = betImageData.text

                if (imageData.isNullOrEmpty() ||
                    imageMimeType.isNullOrEmpty() ||
                    imageShareText.isNullOrEmpty()
                ) {
                    return
                }

                val externalCacheDir = AppUtils.appContext.externalCacheDir
                val betImageUri: Uri? = if (externalCacheDir != null) {
                    viewModel.fileHelper.saveImage(imageData, imageShareText, externalCacheDir.path)
                } else {
                    null
                }

                val sendIntent = com.selrinix.intent.createIntent(Intent.ACTION_SEND)
                sendIntent.type = imageMimeType
                sendIntent.putExtra(Intent.EXTRA_TEXT, imageShareText)
                sendIntent.putExtra(Intent.EXTRA_STREAM, betImageUri)
                viewModel.startIntent(com.selrinix.intent.createChooser2(imageShareText, sendIntent))
            } catch (e: Exception) {
                Logger.error(e)
            }
        }

        @JavascriptInterface
        fun sharePdfSelected(input: String?) {

            viewModel.sharePdf(input)
        }

        @JavascriptInterface
        @Throws(IOException::class)
        fun overrideCredentialManager() {
            // Reads the bundled web_auth_inject script as UTF-8 and hands its text to the view
            // model for injection.
            val source: String = resources.openRawResource(R.raw.web_auth_inject)
                .bufferedReader(Charsets.UTF_8)
                .use { it.readText() }
            viewModel.injectCredentialManager(source)
        }

        @JavascriptInterface
        fun deleteTrustedDevice() {
            viewModel.userHelper.deleteTrustedDeviceToken()
        }

        @JavascriptInterface
        fun refreshBalance() {
            viewModel.userHelper.refreshUserSession(null, null)
        }

        @JavascriptInterface
        fun receiveTrustedDeviceToken(
            message: String?,
        ) {
            // Empty or null messages are ignored.
            if (!message.isNullOrEmpty()) {
                viewModel.userHelper.receiveJsonTrustedDeviceToken(message)
            }
        }

        @JavascriptInterface
        fun sendAnalyticsEvent(eventName: String) {
            // Parses the event, sets the Firebase user id when a userID string is present and
            // Firebase is initialized with a context, tracks the event, and for a FirstTimeDeposit
            // action also sends a deposit event through appsFlyerTracker.
            val event = PaymentParser.parseAnalyticsEvent(eventName)
            val params = event.properties
            val userId = params.values["userID"] as? String
            if (userId != null) {
                val context = AnalyticsHelper.appContext
                val firebase = AnalyticsHelper.firebaseHelper
                val isInitialized = firebase?.isFirebaseInitialized() ?: false
                if (!isInitialized) {
                    Logger.log(4, "FIREBASE:::", "NOT Initialized")
                    Logger.warn("Analytics Helper", "Firebase not initialized")
                }
                if (isInitialized && context != null) {
                    Logger.log(4, "Analytics Helper", "Setting User Id to: $userId")
                    AnalyticsHelper.firebaseHelper?.setUserId(context, userId)
                }
            }
            viewModel.analytics.track(event)

            // Null values are dropped first. The deposit event is sent only when all five fields
            // are present and parse; af_customer_user_id 123, af_currency EUR, af_order_id 456,
            // af_country GR and af_revenue 10.5 qualify, while a revenue of abc sends nothing.
            val metadata = params.values.filterValues { it != null }
            if ((metadata["event_action"] as? String) == "FirstTimeDeposit") {
                try {
                    val customerId = (metadata["af_customer_user_id"] as? String)?.toIntOrNull()
                    val currency = metadata["af_currency"] as? String
                    val orderId = (metadata["af_order_id"] as? String)?.toLongOrNull()
                    val country = metadata["af_country"] as? String
                    val revenue = (metadata["af_revenue"] as? String)?.toDoubleOrNull()
                    if (customerId != null && currency != null && orderId != null && country != null && revenue != null) {
                        val depositEvent = FirstTimeDepositEvent.create(
                            customerId.toString(),
                            currency,
                            orderId.toString(),
                            country,
                            revenue
                        )
                        viewModel.appsFlyerTracker.track(depositEvent)
                        return
                    }
                } catch (e: Exception) {
                    Logger.logException(4, "Error handling first time deposit event", e)
                }
            }
        }

        @JavascriptInterface
        fun sendBonusCancellationAnalyticEvent(arg: Int) {
            // Unknown codes map to UNDEFINED and send nothing. Each known event sends one event
            // labelled GamePage: the first three as BonusAbuse with POP UP VIEWS, BACK TO LOBBY or
            // CANCEL BONUS, the next three as BonusCancelation with YES, NO or CLOSE, and the
            // modal close as OpenBets with CLOSE.
            val event = BonusAbuseAnalyticEvent.map.get(arg) ?: BonusAbuseAnalyticEvent.UNDEFINED
            val analytics = viewModel.analytics
            when (event) {
                BonusAbuseAnalyticEvent.POP_UP_VIEWS -> {
                    val analyticsEvent: AnalyticsEvent = BonusAbuseAnalytics()
                    analyticsEvent.eventName = "BonusAbuse"
                    analyticsEvent.properties.putString("event_category", "Bonus Abuse")
                    analyticsEvent.properties.putString("event_label", "GamePage")
                    analyticsEvent.properties.putString("event_action", "POP UP VIEWS")
                    analytics.track(analyticsEvent)
                }

                BonusAbuseAnalyticEvent.BACK_TO_LOBBY -> {
                    val analyticsEvent: AnalyticsEvent = BonusAbuseAnalytics()
                    analyticsEvent.eventName = "BonusAbuse"
                    analyticsEvent.properties.putString("event_category", "Bonus Abuse")
                    analyticsEvent.properties.putString("event_label", "GamePage")
                    analyticsEvent.properties.putString("event_action", "BACK TO LOBBY")
                    analytics.track(analyticsEvent)
                }

                BonusAbuseAnalyticEvent.CANCEL_BONUS -> {
                    val analyticsEvent: AnalyticsEvent = BonusAbuseAnalytics()
                    analyticsEvent.eventName = "BonusAbuse"
                    analyticsEvent.properties.putString("event_category", "Bonus Abuse")
                    analyticsEvent.properties.putString("event_label", "GamePage")
                    analyticsEvent.properties.putString("event_action", "CANCEL BONUS")
                    analytics.track(analyticsEvent)
                }

                BonusAbuseAnalyticEvent.BONUS_CANCELLATION_YES -> {
                    val analyticsEvent: AnalyticsEvent = BonusCancellationAnalytics()
                    analyticsEvent.eventName = "BonusCancelation"
                    analyticsEvent.properties.putString("event_category", "Bonus Cancelation")
                    analyticsEvent.properties.putString("event_label", "GamePage")
                    analyticsEvent.properties.putString("event_action", "YES")
                    analytics.track(analyticsEvent)
                }

                BonusAbuseAnalyticEvent.BONUS_CANCELLATION_NO -> {
                    val analyticsEvent: AnalyticsEvent = BonusCancellationAnalytics()
                    analyticsEvent.eventName = "BonusCancelation"
                    analyticsEvent.properties.putString("event_category", "Bonus Cancelation")
                    analyticsEvent.properties.putString("event_label", "GamePage")
                    analyticsEvent.properties.putString("event_action", "NO")
                    analytics.track(analyticsEvent)
                }

                BonusAbuseAnalyticEvent.BONUS_CANCELLATION_CLOSE -> {
                    val analyticsEvent: AnalyticsEvent = BonusCancellationAnalytics()
                    analyticsEvent.eventName = "BonusCancelation"
                    analyticsEvent.properties.putString("event_category", "Bonus Cancelation")
                    analyticsEvent.properties.putString("event_label", "GamePage")
                    analyticsEvent.properties.putString("event_action", "CLOSE")
                    analytics.track(analyticsEvent)
                }

                BonusAbuseAnalyticEvent.BONUS_OPEN_BETS_MODAL_CLOSED -> {
                    val analyticsEvent: AnalyticsEvent = BonusAbuseOpenBetsAnalytics()
                    analyticsEvent.eventName = "OpenBets"
                    analyticsEvent.properties.putString("event_category", "OpenBets")
                    analyticsEvent.properties.putString("event_label", "GamePage")
                    analyticsEvent.properties.putString("event_action", "CLOSE")
                    analytics.track(analyticsEvent)
                }

                BonusAbuseAnalyticEvent.UNDEFINED -> return
            }
        }

        @JavascriptInterface
        fun depositnotificationclosed(args: String?) {
            // Example: a deposit80 value of 2 updates its timestamp with true and stops; when
            // deposit80 is missing, empty or the text null, a present deposit100 is updated with
            // false. Nothing happens without a limits view model.
            val deposit80Percent = getStringField(args, "deposit80")
            val deposit100Percent = getStringField(args, "deposit100")

            val deposit80Exists = (!deposit80Percent.isNullOrEmpty() && deposit80Percent != "null")

            if (LimitsHelper.instance.hasLimitsViewModel()) {
                if (deposit80Exists) {
                    LimitsHelper.instance.getLimitsViewModel().updateTimestamp(deposit80Percent!!, true)
                    return
                }
                if (deposit100Percent != null) {
                    LimitsHelper.instance.getLimitsViewModel().updateTimestamp(deposit100Percent, false)
                }
            }
        }

        @JavascriptInterface
        fun socialShareButtonClicked(args: String?) {
            viewModel.shareSocial(args)
        }

        @JavascriptInterface
        fun oddsformatchanged(args: String?) {
            // The odds preference changes only when the page sends a non-empty format that differs
            // from the current one.
            val oddsFormat = getStringField(args, "oddsFormatChanged")
            val currentOddsFormat = oddsFormatter.current().userPreference

            if (!oddsFormat.isNullOrEmpty() && currentOddsFormat != oddsFormat) {
                val sportsBookUserHelper = webViewHolder.getSettingsHandler()

                sportsBookUserHelper?.changeOddsFormat(oddsFormat, false)
            }
        }

        @JavascriptInterface
        fun bonuscancelationdiscard(arg: String?) {
            viewModel.closeScreen()
        }

        @JavascriptInterface
        fun bonuscancelationsuccess() {
            viewModel.closeScreen()
        }

        @JavascriptInterface
        fun addtobetslipclicked(eventJSON: String?) {
            // With a redirect URL the splash screen starts with it as data and NEW_TASK plus
            // CLEAR_TASK, replacing the whole task including this screen; without one nothing
            // happens.
            val intent = Intent(this@MyAccountActivity, SplashActivity::class.java)
            val redirectUrl = getStringField(eventJSON, "nativeredirecturl")
            if (!redirectUrl.isNullOrEmpty()) {
                intent.data = Uri.parse(redirectUrl)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                viewModel.startIntent(intent)
            }
        }

        @JavascriptInterface
        fun savedbetslipaddclicked(arg: String?) {
            // An id is required; the repository reports success or failure through the two
            // callbacks, which send the open-betslip or the add-failure tracking event.
            val savedBetslipId = getStringField(arg, "id")

            if (savedBetslipId.isNullOrEmpty()) {
                return
            }

            with(viewModel) {

                savedBetslipRepository.addToBetslip(
                    savedBetslipId,
                    { trackBetSlipsOpenBetSlipEvent() },
                    { trackBetslipAddToBetslipFail() }
                )
            }
        }

        @JavascriptInterface
        fun showToast(args: String?) {
            // Shows the message first and then closes the screen.
            viewModel.showToast(args)
            viewModel.closeScreen()
        }

        @JavascriptInterface
        fun shareBetUrl(input: String?) {
            if (input.isNullOrEmpty()) {
                return
            }
            try {
                // Shares the url field as plain text; a missing title gives an empty chooser
                // title, a missing url shares nothing, and failures are logged.
                val url = getStringField(input, "url")
                if (!url.isNullOrEmpty()) {
                    val sendIntent = com.selrinix.intent.createIntent(Intent.ACTION_SEND)
                    sendIntent.type = "text/plain"
                    sendIntent.putExtra(Intent.EXTRA_TEXT, url)
                    val title = getStringField(input, "title")
                    viewModel.startIntent(com.selrinix.intent.createChooser2(title ?: "", sendIntent))
                }
            } catch (e: Exception) {
                Logger.error(e)
            }
        }

        @JavascriptInterface
        fun openFacialRecognition(options: String?) {
            viewModel.openFacialRecognition(options)
        }

        @JavascriptInterface
        fun showsessioninfopopup() {
            // Closes the screen before asking the user helper to show the session info popup.
            viewModel.closeScreen()

            viewModel.userHelper.showSessionInfoPopup()
        }

        @JavascriptInterface
        fun showAiCard(jsonData: String?) {
            // Needs a betId and a renlaFen configuration whose version is exactly 2, otherwise
            // nothing is shown. The modal receives the betId in its arguments, and its share
            // action goes through renlaFen_shareVideo.
            val betId = if (jsonData != null) {
                getStringField(jsonData, "betId")
            } else null

            if (betId == null) {
                return
            }

            if (viewModel.localConfiguration.getConfiguration().renlaFenConfig == null
                || viewModel.localConfiguration.getConfiguration().renlaFenConfig?.version != 2
            ) {
                return
            }

            val modal = RenlaFenModalFragment().apply {
                arguments = Bundle().apply {
                    putString("betId", betId)
                }
            }

            modal.onShare = { videoUrl ->
                renlaFen_shareVideo(videoUrl)
            }
            modal.show(supportFragmentManager, "RenlaFenModalFragment")
        }

        @JavascriptInterface
        fun renlaFen_close() {
            // Delegates to this bridge's close, which closes the screen through the view model.
            this.close()
        }

        @JavascriptInterface
        fun renlaFen_shareVideo(url: String?) {
            viewModel.shareAiCardVideo(url)
        }

        /**
         * Notifies the user helper that the betslip settings changed.
         */
        @JavascriptInterface
        fun betslipsettingschanged() {
            viewModel.userHelper.onBetslipSettingsChanged()
        }
    }

    companion object {
        /**
         * Zero means the screen never closes itself after a page load.
         */
        const val DEFAULT_AUTO_CLOSE_DURATION_SECONDS = 0

        @JvmStatic
        fun createIntent(
            context: Context,
            url: String,
            canClose: Boolean,
            autoCloseDurationSeconds: Int,
            shouldLogout: Boolean
        ): Intent {
            return Intent(context, MyAccountActivity::class.java).apply {
                putExtra("url", TerritoryManager.instance.getBaseUrl() + url)
                putExtra("canClose", canClose)
                putExtra("autoCloseDuration", autoCloseDurationSeconds)
                putExtra("shouldLogout", shouldLogout)
            }
        }
    }
}
