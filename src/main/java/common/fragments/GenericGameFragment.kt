/*
 * Hosts a casino or virtuals game in a WebView and ties it to a per-game view model, analytics,
 * session limits and an optional parent through GenericGameCallbacks. onCreate reads the
 * GenericGameParcel from the arguments and registers result launchers. onCreateView inflates the
 * themed layout, and onViewCreated builds the view model from the parcel and collects its UI,
 * event and command flows. OpenGame events and RestartSession commands reach loadGameUrl, which
 * configures the WebView, copies java.net cookies and loads the URL. Teardown is split between
 * onDestroyView (coroutines, tooltips) and onDestroy (WebView, analytics, session duration).
 */
package common.fragments

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import casino.activities.CasinoActivity
import casino.helpers.CasinoGamePageLegalHelper
import casino.helpers.GamePageToasts
import casino.viewModels.GenericGameViewModel
import casino.viewModels.delegate.gameBottomNavigationBar.GameBottomNavigationState
import casino.views.extentions.inflateWithTheme
import casino.widgets.CasinoWebViewClient
import com.betano.sportsbook.R
import com.fullstory.FS
import com.google.android.material.color.MaterialColors
import com.raltefen.kds.KdsAvailableThemes
import com.selrinix.android_utils.chronos.TimeRemaining
import com.selrinix.android_utils.exceptions.RenderProcessGoneException
import com.selrinix.android_utils.widgets.RaltefenWebViewClient
import com.selrinix.casino.gameplay.domain.redirection.RedirectionResolver
import com.selrinix.casino.model.enums.BonusAbuseAnalyticEvent
import com.selrinix.casino.model.enums.FirstDepositNotQualifiedAnalyticEvent
import com.selrinix.casino.model.enums.GameCloseReason
import com.selrinix.casino.ui.mapper.CasinoGameMapper
import com.selrinix.casino.ui.uimodels.CasinoLiveGameUiModel
import com.selrinix.casino.ui.uimodels.CasinoMiniGameUiModel
import com.selrinix.casino.ui.uimodels.CasinoPixelPlusGameUiModel
import com.selrinix.casino.ui.uimodels.CasinoRngGameUiModel
import com.selrinix.logging.Logger
import com.selrinix.utils.concurrency.DispatcherProvider
import com.selrinix.utils.primitives.hasLength
import common.enums.getColorFromView
import common.enums.getThemedDrawable
import common.helpers.AnalyticsEventListener
import common.helpers.AppUtils
import common.helpers.SbCasinoUserHelper
import common.helpers.WebThemingStrategy
import common.helpers.analytics.screenview.NamedScreenView
import common.helpers.analytics.screenview.ScreenPage
import common.helpers.analytics.screenview.ScreenViewEvent
import common.helpers.extensions.getDimensionFromResource
import common.helpers.extensions.makeGone
import common.helpers.extensions.makeVisible
import common.helpers.extensions.repeatWithLifecycle
import common.interfaces.PreferenceStore
import common.models.GenericGameParcel
import common.views.GamePageBottomNavBar
import common.views.limits.helpers.LimitsPollingHelper
import common.views.limits.helpers.LimitsRegistry
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import gr.valdelor.sportsbook.databinding.WebViewCardBinding2
import gr.valdelor.sportsbook.fragments.BaseFragment
import java.net.CookieHandler
import java.net.HttpCookie
import java.net.URI
import javax.inject.Inject
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Shared generic game container for Casino and Virtuals games.
 */
@AndroidEntryPoint
class GenericGameFragment : Hilt_GenericGameFragment() {

    /**
     * Realtime clock reading taken in onCreate; onDestroy subtracts it to report how long the game
     * page was open.
     */
    private var startTimeMillis: Long = 0
    /**
     * Parcel read from the arguments under KEY_CASINO_GAME_PARCEL; when it is null, onCreate
     * closes the game and onViewCreated creates no view model.
     */
    private var gameParcel: GenericGameParcel? = null
    var binding: WebViewCardBinding2? = null
    var bottomNavBar: GamePageBottomNavBar? = null
    private var legalHelper: CasinoGamePageLegalHelper? = null
    var viewModel: GenericGameViewModel? = null
    var resultLauncher: ActivityResultLauncher<Intent>? = null
    private var secondaryResultLauncher: ActivityResultLauncher<Intent>? = null

    var callbacks: GenericGameCallbacks? = null
    var fragmentHelper: GenericGameContainerFragmentUtils? = null

    /**
     * Starts as true and is overwritten from the parcel in onCreate; while true, status bar
     * recoloring and the onDestroy window restore are skipped.
     */
    private var isCasinoGame = true

    @Inject
    lateinit var redirectionHandler: RedirectionResolver

    @Inject
    lateinit var analyticsEngine: AnalyticsEventListener

    @Inject
    lateinit var userHelper: SbCasinoUserHelper

    @Inject
    lateinit var timeWrapper: TimeRemaining

    @Inject
    lateinit var sharedPrefs: PreferenceStore

    @Inject
    lateinit var casinoGamePageLegalHelperFactory: CasinoGamePageLegalHelper.Factory

    @Inject
    lateinit var dispatcherProvider: DispatcherProvider

    @Inject
    lateinit var gamePageToasts: GamePageToasts

    /**
     * With a parent callbacks object the close is delegated to onGameClosed; without one the
     * fragment pops its top child or, if there is none, removes itself.
     */
    fun closeGame(reason: GameCloseReason) {
        when (val parent = callbacks) {
            null -> popTopChildFragment()
            else -> parent.onGameClosed(reason)
        }
    }

    override fun getSubtitle() = TAG

    /**
     * Status bar color is applied again on each visibility change, because it depends on the
     * inflated root view.
     */
    override fun onBecomeVisible() {
        super.onBecomeVisible()
        updateStatusBarColor()
    }

    /**
     * The return value is null whether or not a child was popped. When nothing was popped, and the
     * fragment is still added to an activity that is not finishing, it removes itself with its own
     * transaction.
     */
    override fun popTopChildFragment(): BaseFragment? {
        val topChildFragment = super.popTopChildFragment()
        if (null == topChildFragment && isAdded && false == activity?.isFinishing) {
            activity?.supportFragmentManager?.beginTransaction()
                ?.apply {
                    remove(this@GenericGameFragment)
                    commit()
                }
        }
        return null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A polling helper is created once, and only when the registry already has a limits view
        // model and none has a helper yet, and only for a CasinoActivity host; onResume and
        // onPause then start and stop it.
        if (false == LimitsRegistry.hasLimitsPollingHelper && LimitsRegistry.hasLimitsViewModel && activity is CasinoActivity) {
            LimitsRegistry.limitsPollingHelper = (
                LimitsPollingHelper(
                    LimitsRegistry.limitsViewModel
                )
            )
        }
    }

    /**
     * Card layout and bottom bar visibility are redone on rotation through the same path used in
     * onViewCreated.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        applyOrientation(newConfig.orientation)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The "open" screen event is paired with a "close" event sent in onDestroy.
        analyticsEngine.onEvent(
            ScreenViewEvent().apply {
                eventName = "GamePage"
                properties["action"] = "open"
            }
        )
        startTimeMillis = timeWrapper.elapsedRealtime()
        // On API 33 and up the typed getParcelable overload is used; older releases only have the
        // untyped one.
        gameParcel = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable(
                KEY_CASINO_GAME_PARCEL,
                GenericGameParcel::class.java
            )
        } else {
            arguments?.getParcelable(KEY_CASINO_GAME_PARCEL)
        })
        // Inside run, this is the parcel, so the outer isCasinoGame is reached through the
        // qualified this.
        gameParcel?.run {
            this@GenericGameFragment.isCasinoGame = this.isCasinoGame()
            updateStatusBarColor()

            // Activity result launchers must be registered while the fragment is being created.
            // Any result from an activity started through resultLauncher closes the game with
            // INTERNAL_ERROR, whatever the result code.
            resultLauncher = registerForActivityResult(
                StartActivityForResult()
            ) {
                closeGame(GameCloseReason.INTERNAL_ERROR)
            }
            secondaryResultLauncher = registerForActivityResult(StartActivityForResult()) {}
            // The WebView is only present if a binding was already set, which it normally is not
            // in onCreate.
            getWebView()?.themingStrategy = WebThemingStrategy.None
        } ?: kotlin.run {
            Logger.logInfo(Log.INFO, TAG, "Could not open game because game parcel was null")
            // Without a parcel there is nothing to load, so the game is closed right away.
            closeGame(GameCloseReason.INTERNAL_ERROR)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Virtuals games follow the user's theme choice, while all other games force the dark KDS
        // theme. Only ignoreUserChoice from these parameters is passed to the inflater.
        val gamePageThemeParameters = getThemeParameters()
        val contextThemeWrapperWithKDS = inflater.inflateWithTheme(
            R.style.AppTheme_NoActionBar_KDS_Dark,
            helper,
            gamePageThemeParameters.ignoreUserChoice
        )

        // The binding is kept on the fragment so the WebView, card, frame and compose view can be
        // reached after inflation.
        return contextThemeWrapperWithKDS.inflate(R.layout.fragment_casino_game_v2, container, false)
            .apply {
                binding = WebViewCardBinding2.bind(this)
            }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only non-casino games recolor the status bar, so only they restore a transparent status
        // bar and the themed root drawable on the window here.
        if (!isCasinoGame) {
            activity?.window?.statusBarColor = AppUtils.getColor(R.color.transparent)
            activity?.window?.let { window ->
                binding?.root?.let { root ->
                    window.decorView.background =
                        root.context.getThemedDrawable(R.drawable.root_primary, helper)
                }
            }
        }
        // WebView.destroy releases the page's resources. The legal helper observer is removed so
        // it stops receiving lifecycle events.
        getWebView()?.destroy()
        legalHelper?.let { lifecycle.removeObserver(it) }

        analyticsEngine.onEvent(
            ScreenViewEvent().apply {
                eventName = "GamePage"
                properties["action"] = "close"
            }
        )

        // Example: an elapsed time of 1500 ms gives ceil(1.5) * 1000, so 2000 ms is reported. An
        // elapsed time of 0 or less stays as it is and is not reported.
        val elapsed = timeWrapper.elapsedRealtime() - startTimeMillis

        val elapsedRoundedToNextSecond = if (elapsed > 0L) {
            (kotlin.math.ceil(elapsed / 1_000.0) * 1_000).toLong()
        } else {
            elapsed
        }

        if (elapsedRoundedToNextSecond > 0L) {
            callbacks?.onSessionDuration(durationMs = elapsedRoundedToNextSecond)
        }
    }

    override fun onDestroyView() {
        // Coroutines launched in the view lifecycle scope are cancelled before the view is torn
        // down.
        viewLifecycleOwner.lifecycleScope.coroutineContext.cancel()

        // Any pending show or scheduled runnable of the current tooltip is removed from its
        // handler, and the popup is dismissed. This keeps them from running against a view that is
        // being destroyed.
        bottomNavBar?.let { navBarController ->
            navBarController.currentTooltip?.let { tooltip ->
                val handler = tooltip.handler
                tooltip.pendingShow?.let { handler.removeCallbacks(it) }
                tooltip.scheduledTask?.let { handler.removeCallbacks(it) }
                tooltip.pendingShow = null
                tooltip.scheduledTask = null
                tooltip.popup.dismiss()
            }
            navBarController.currentTooltip = null
        }

        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // WebView.onPause pauses the page's processing while the fragment is not in the
        // foreground; onResume resumes it.
        getWebView()?.onPause()

        // Polling only runs for a CasinoActivity host that has a registered helper, which mirrors
        // the check in onResume.
        if (false == LimitsRegistry.hasLimitsPollingHelper || false == activity is CasinoActivity) return
        LimitsRegistry.limitsPollingHelper.stopPolling()
    }

    override fun onResume() {
        super.onResume()
        // The window background is set to the section background color taken from the inflated
        // root, so it matches the game page.
        activity?.window?.let { window ->
            binding?.root?.let { root ->
                window.decorView.setBackgroundColor(MaterialColors.getColor(root, R.attr.bgSection))
            }
        }
        if (true == LimitsRegistry.hasLimitsPollingHelper && activity is CasinoActivity) {
            LimitsRegistry.limitsPollingHelper.startPolling()
        }
        getWebView()?.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {
            // The bottom bar gets a callback that opens the casino limits screen with the casino
            // limits result key.
            bottomNavBar = GamePageBottomNavBar(
                sharedPrefs,
                llBottomBarContainer
            ) { openLimits(LimitsConfiguration.casinoLimitsResultKey()) }
        }

        // Orientation is taken from the app resources, because no configuration change is
        // delivered on first creation.
        val orientation = AppUtils.getResources()?.configuration?.orientation
        applyOrientation(orientation)
        // The listener is registered on the activity's fragment manager, so the limits screen can
        // post "session_limits_result" there. It is scoped to viewLifecycleOwner, so it is removed
        // when the view goes away.
        activity?.supportFragmentManager?.setFragmentResultListener(
            "session_limits_result",
            viewLifecycleOwner
        ) { _, _ ->
            viewModel?.onEvent(GenericGameViewModel.Event.SessionLimitsUpdated)
        }
        gameParcel?.run {
            // The view model is built through a Hilt creation callback. Its factory receives the
            // parcel, because this inside run is the parcel.
            val viewModel = ViewModelProvider(
                viewModelStore,
                defaultViewModelProviderFactory,
                defaultViewModelCreationExtras.withCreationCallback<GenericGameViewModel.Factory> { factory ->
                    factory.create(this)
                }
            )[GenericGameViewModel::class]
            this@GenericGameFragment.viewModel = viewModel
            // UI states are collected from view creation onward. Idle does nothing.
            viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                viewModel.uiFlow.collect { state ->
                    when (state) {
                        is GenericGameViewModel.UiState.Idle -> {
                            // No-op
                        }
                        is GenericGameViewModel.UiState.BonusAbuseMessageOnClose -> {
                            // After the bonus abuse toast is shown, the state is reset, so a
                            // repeated collection does not show it again.
                            showToast(state.message, "casino_closing_bonus_abuse", true)
                            viewModel.resetUiState()
                        }
                        is GenericGameViewModel.UiState.UpdateIFrameUI -> {
                            // The && short-circuit returns from the collect lambda for this state
                            // when visible and isGone differ. Otherwise the theme container is
                            // shown or hidden to match visible.
                            with(state.customThemeContainerVisibility) {
                                (visible != isGone) && return@collect
                                if (visible) state.themeContainer.makeVisible() else state.themeContainer.makeGone()
                            }
                        }
                    }
                }
            }
            // One-off events are handled only while the view is at least STARTED. Collection stops
            // below that state and restarts when the view is started again.
            repeatWithLifecycle(lifecycleStatus = Lifecycle.State.STARTED) {
                launch {
                    viewModel.eventFlow.collect { event ->
                        when (event) {
                            is GenericGameViewModel.EventFlow.CloseGame -> closeGame(event.reason)
                            is GenericGameViewModel.EventFlow.OpenGame -> {
                                // Loading the URL and then naming the game from its last path
                                // segment lets the parent learn the game id before any in-page
                                // navigation.
                                loadGameUrl(
                                    url = event.url,
                                    gameMetadata = event.gameMetadata,
                                    userAgentStringProvider = event.userAgentStringProvider
                                )
                                notifyGameFromUri(Uri.parse(event.url))
                            }
                            is GenericGameViewModel.EventFlow.ShowInfo -> {
                                analyticsEngine.onEvent(
                                    ScreenViewEvent().apply {
                                        eventName = "Casino Game Info"
                                        // When the provider name or the game name is missing, the
                                        // analytics category or label falls back to the literal
                                        // "ERROR".
                                        eventCategory = event.provider.name?.getProviderName() ?: "ERROR"
                                        eventLabel = event.name ?: "ERROR"
                                        properties["action"] = "click"
                                    }
                                )
                                redirectionHandler.handleRedirection(event.destination)
                            }
                            is GenericGameViewModel.EventFlow.UpdateAutoplayState -> {
                                // The autoplay button is only updated when the event reports a URL
                                // change; other autoplay events are dropped.
                                if (!event.urlChanged) return@collect
                                bottomNavBar?.updateAutoplay(event.autoplayIsOn)
                            }
                            is GenericGameViewModel.EventFlow.ShowToast -> {
                                showToast(event.message, event.event, event.displayLong)
                            }
                            is GenericGameViewModel.EventFlow.NoOp -> {
                                // No-Op
                            }
                        }
                    }
                }
            }
            // Restart commands are collected only while the view is RESUMED, so a restart reloads
            // the game only while the page is in the foreground.
            repeatWithLifecycle(lifecycleStatus = Lifecycle.State.RESUMED) {
                launch {
                    viewModel.commandsFlow.collect { event ->
                        when (event) {
                            is GenericGameViewModel.Command.RestartSession -> {
                                loadGameUrl(
                                    url = event.url,
                                    gameMetadata = event.gameMetadata,
                                    userAgentStringProvider = event.userAgentStringProvider
                                )
                                notifyGameFromUri(
                                    Uri.parse(event.url)
                                )
                            }
                        }
                    }
                }
            }
            binding?.composeView?.run {
                // The composition is disposed when the view tree's lifecycle is destroyed, not
                // when the ComposeView is detached.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    casinoContent {
                        // The view model is passed both as state holder and as events handler. The
                        // bottom menu is only composed once the bottom bar controller exists.
                        CoinsPanel(
                            viewModel = viewModel,
                            eventsHandler = viewModel
                        )
                        bottomNavBar?.also { bnb ->
                            BottomMenu(
                                modifier = Modifier.fillMaxSize(),
                                viewModel = viewModel,
                                bottomBarController = bnb,
                                bottomMenuState = viewModel.bottomMenuState,
                                autoplayMenuState = viewModel.autoplayMenuState,
                                autoplayCounterMenuState = viewModel.autoplayCounterMenuState,
                                infoSessionState = viewModel.infoModalState,
                                eventsHandler = viewModel
                            )
                        }

                        // The security issue modal is always composed, while the game logo modal
                        // is only composed when its state is non-null.
                        viewModel.securityIssueModalState.CasinoSecurityIssueModal()
                        viewModel.gameLogoModalState?.GameLogoModal(viewModel)
                    }
                }
            }
        } ?: kotlin.run {
            // Without a parcel the view keeps its layout but has no view model, so no game is ever
            // loaded.
            Logger.logInfo(Log.INFO, TAG, "Could not create view model because game parcel was null")
        }
    }

    private fun getThemeParameters(): GamePageThemeParameters {
        // Destructuring picks the pair by parcel type. Any parcel other than VirtualsGameParcel,
        // including null, gets (true, Dark).
        val (ignoreUserChoice: Boolean, themeChoice: KdsAvailableThemes) = when (gameParcel) {
            is GenericGameParcel.VirtualsGameParcel -> Pair(false, KdsAvailableThemes.themeChoice)
            else -> Pair(true, KdsAvailableThemes.Dark)
        }
        return GamePageThemeParameters(ignoreUserChoice = ignoreUserChoice, themeChoice = themeChoice)
    }

    fun getWebView() = binding?.webView

    fun loadGameUrl(
        url: String,
        gameMetadata: GenericGameViewModel.GameMetadata,
        userAgentStringProvider: (settings: WebSettings) -> String
    ) {
        // An empty URL counts as a failure, and the game is closed instead of loading a blank
        // page.
        if (url.isEmpty()) {
            return closeGame(GameCloseReason.INTERNAL_ERROR)
        }
        binding?.frame?.run { visibility = View.VISIBLE }
        getWebView()?.run {
            webChromeClient = WebChromeClient()

            // The client is registered through FS.setWebViewClient, which wraps it. Page loads
            // report the URL to the parent, and game URL changes re-derive the game id.
            FS.setWebViewClient(
                this,
                CasinoWebViewClient(
                    onMoreInfoClicked = { showAlertDialog(SbCasinoUserHelper.casinoSocialResponsibilityUrl()) },
                    onPageLoaded = { loadedUrl: String -> callbacks?.onUrlLoaded(loadedUrl) },
                    onGameUrlChanged = { gameUrl: Uri -> notifyGameFromUri(gameUrl) },
                    onRenderProcessGone = { renderProcessGoneDetailStatus ->
                        throw CasinoRenderProcessGoneException(
                            gameMetadata = gameMetadata,
                            renderProcessGoneDetailStatus = renderProcessGoneDetailStatus
                        )
                    },
                )
            )
            setBackgroundColor(AppUtils.getColor(R.color.black))
            // Page scripts reach GameJavascriptBridge through the global name "Android".
            addJavascriptInterface(GameJavascriptBridge(), "Android")
            settings?.run {
                javaScriptEnabled = true
                domStorageEnabled = true
                // Only live casino games from provider id 2 get the database setting and mixed
                // content compatibility mode.
                if (gameMetadata is GenericGameViewModel.GameMetadata.CasinoGame && gameMetadata.game is CasinoLiveGameUiModel && 2 == gameMetadata.game.provider.providerId) {
                    databaseEnabled = true
                    mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                }
                // The user agent string is computed from the current WebSettings by the provider
                // supplied with the event, then logged and applied.
                val userAgent = userAgentStringProvider(this)
                Logger.logInfo(Log.INFO, TAG, "Setting user agent to: $userAgent")
                userAgentString = userAgent
            }
        }

        // Copies the cookies of the default java.net cookie store into the WebView for the game url
        CookieManager.getInstance().apply {
            setAcceptCookie(true)

            // Cookies held by the default java.net CookieManager for this URL are written into the
            // WebView store. Each one is written as its HttpCookie text with explicit domain and
            // path attributes, and an empty string is skipped.
            val defaultCookieManager = CookieHandler.getDefault() as java.net.CookieManager
            val cookies: List<HttpCookie> = defaultCookieManager.cookieStore.get(URI.create(url))

            cookies.forEach { cookie: HttpCookie ->
                val cookieString = "$cookie; domain=${cookie.domain}; path=${cookie.path}"

                cookieString.takeIf(String::hasLength)?.let {
                    setCookie(url, it)
                }
            }

            // Third-party cookies are accepted for this WebView, which lets embedded game frames
            // keep their own cookies.
            setAcceptThirdPartyCookies(getWebView(), true)
        }

        Logger.logError(Log.INFO, "${TAG}EWebview", "About to launch game with url: $url")
        getWebView()?.run {
            // The WebView is registered for FS tracking before the URL is loaded.
            FS.trackWebView(this)
            loadUrl(url)
        }
    }

    inner class GameJavascriptBridge {
        @JavascriptInterface
        fun handleCasinoSessionNotFound(url: String?) {
            viewModel?.onEvent(
                GenericGameViewModel.Event.SessionLimitsJSEventReceived(url)
            )
        }

        @JavascriptInterface
        fun sendBonusCancellationAnalyticEvent(id: Int) {
            // Ids missing from the event map become UNDEFINED, so an unknown id still sends an
            // event.
            viewModel?.onEvent(
                GenericGameViewModel.Event.SendBonusAbuseAnalyticsEvent(
                    bonusAbuseAnalyticEvent = BonusAbuseAnalyticEvent.map[id] ?: BonusAbuseAnalyticEvent.UNDEFINED
                )
            )
        }

        @JavascriptInterface
        fun sendFirstDepositNotQualifiedAnalyticEvent(id: Int) {
            viewModel?.onEvent(
                GenericGameViewModel.Event.SendFirstDepositNotQualifiedAnalyticsEvent(
                    firstDepositNotQualifiedAnalyticEvent = FirstDepositNotQualifiedAnalyticEvent.map[id]
                        ?: FirstDepositNotQualifiedAnalyticEvent.UNDEFINED
                )
            )
        }
    }

    /**
     * The helper is created only once per fragment; later calls are ignored.
     */
    fun initLegalHelper(gameMetadata: GenericGameViewModel.GameMetadata) {
        if (legalHelper == null) {
            // Virtuals games have no provider and are never live, so they map to (false, -1).
            val (
                isLiveGame: Boolean,
                providerId: Int
            ) = when (gameMetadata) {
                is GenericGameViewModel.GameMetadata.CasinoGame -> {
                    // Live means the game model is a CasinoLiveGameUiModel; every other casino
                    // game model counts as not live.
                    val isLiveGame = when (gameMetadata.game) {
                        is CasinoLiveGameUiModel -> true
                        else -> false
                    }

                    val providerId = gameMetadata.game.provider.providerId
                    Pair(isLiveGame, providerId)
                }
                else -> Pair(false, -1)
            }

            binding?.run {
                legalHelper = casinoGamePageLegalHelperFactory.create(
                    isLiveGame = isLiveGame,
                    providerId = providerId,
                    legalViews = incGamePlayLegalViews
                )
                // The new helper observes the fragment lifecycle. The elvis returns from run if it
                // is null.
                lifecycle.addObserver(legalHelper ?: return@run)
            }
        }
    }

    /**
     * Lays out the game card for the given orientation: edge to edge without the bottom bar in landscape,
     * with rounded corners and margins otherwise.
     */
    private fun applyOrientation(newOrientation: Int?) {
        // Nothing is done before the fragment is added with a view, or when the orientation is
        // unknown.
        if (!isAdded || view == null || newOrientation == null) return

        if (newOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            binding?.content?.run { this.makeGone() }
            binding?.run {
                card.run {
                    radius = 0F
                    val layoutParams = layoutParams as ConstraintLayout.LayoutParams
                    // Only the bottom margin is kept, so the card fills the width edge to edge.
                    layoutParams.setMargins(0, 0, 0, layoutParams.bottomMargin)
                    layoutParams.x = 0
                    requestLayout()
                }
            }
        } else {
            binding?.run {
                card.run {
                    radius = getDimensionFromResource(R.dimen.casino__game_page_webview_corner_radius, this)
                    val layoutParams = layoutParams as ConstraintLayout.LayoutParams
                    val marginHorizontal = getDimensionFromResource(R.dimen.casino__game_page_horizontal_margin, this).toInt()
                    val marginTop = getDimensionFromResource(R.dimen.casino__game_page_vertical_margin, this).toInt()
                    layoutParams.setMargins(marginHorizontal, 0, marginHorizontal, layoutParams.bottomMargin)
                    // The vertical margin dimension is assigned to x, and the horizontal margin is
                    // applied on both sides.
                    layoutParams.x = marginTop
                    requestLayout()
                }
            }

            // In portrait the bottom bar content is shown unless the view model's navigation bar
            // state is Hidden. With no view model the state is null, so the content is shown.
            when (viewModel?.bottomNavigationBarDelegate?.stateFlow?.value) {
                is GameBottomNavigationState.Hidden -> {
                    // The bottom bar stays hidden
                }
                else -> {
                    binding?.content?.let { content -> content.makeVisible() }
                }
            }
        }
    }

    private fun Uri.getLastSegment(): String {
        // Example: the path "/games/play/123/" splits to "", "games", "play", "123", "". Trailing
        // empties are dropped, so the result is "123". A path made only of empty pieces yields "".
        val segments = path!!
            .split("/".toRegex())
            .dropLastWhile { it.isEmpty() }
            .toTypedArray()
        return segments.lastOrNull() ?: ""
    }

    private fun notifyGameFromUri(gameUrl: Uri) {
        // Game ids are only computed when a parent is listening.
        if (callbacks != null) {
            val gameId = gameUrl.getLastSegment()
            callbacks?.onGameIdentified(gameId)
        }
    }

    /**
     * These callbacks are implemented by a parent container. closeGame, the WebView client and
     * onDestroy call into it, and each use checks for null.
     */
    interface GenericGameCallbacks {
        fun onCloseRequested()
        fun onUrlLoaded(gameUrl: String)
        fun onGameIdentified(gameId: String)
        fun onSessionDuration(durationMs: Long)
        fun onGameClosed(reason: GameCloseReason)
    }

    // region PIP
    fun setPipData(gameMetadata: GenericGameViewModel.GameMetadata) {
        // The parcel is built from the metadata on the default dispatcher and then applied to the
        // host activity on the main dispatcher. If the activity is gone by then, nothing is
        // applied.
        lifecycleScope.launch {
            val parcel = withContext(dispatcherProvider.defaultDispatcher) {
                gameMetadata.toGameParcel()
            }

            withContext(dispatcherProvider.mainDispatcher) {
                activity?.let { hostActivity ->
                    applyPipData(
                        parcel = parcel,
                        activity = hostActivity
                    )
                }
            }
        }
    }
    // endregion

    // region Analytics

    fun sendScreenView(gameMetadata: GenericGameViewModel.GameMetadata) {
        // Once screenViewData is set, later calls return here, so only the first call sends a
        // screen view while it stays set.
        if (screenViewData != null) return

        // Each casino game model maps to a CasinoGamePage through its CasinoGameMapper method. Any
        // non-casino metadata is reported as the named Virtual Games screen.
        val screenPage: ScreenPage = when (gameMetadata) {
            is GenericGameViewModel.GameMetadata.CasinoGame -> when (val game = gameMetadata.game) {
                is CasinoLiveGameUiModel -> ScreenPage.CasinoGamePage(
                    CasinoGameMapper.fromLiveGame(
                        game = game
                    )
                )
                is CasinoPixelPlusGameUiModel -> ScreenPage.CasinoGamePage(
                    CasinoGameMapper.fromPixelPlusGame(
                        game = game
                    )
                )
                is CasinoRngGameUiModel -> ScreenPage.CasinoGamePage(
                    CasinoGameMapper.fromRngGame(
                        game = game
                    )
                )
                is CasinoMiniGameUiModel -> ScreenPage.CasinoGamePage(
                    CasinoGameMapper.fromMiniGame(
                        game = game
                    )
                )
            }
            else -> NamedScreenView("Virtual Games - GamePage")
        }

        screenViewData = screenPage
        analyticsTracker.onEvent(ScreenViewEvent.ScreenViewFactory.create(screenPage))
    }

    // endregion

    fun showToast(message: String, details: String, displayLong: Boolean) {
        // Without a context the toast is skipped.
        with(context ?: return) {
            gamePageToasts.showToast(this, message, details, displayLong)
        }
    }

    private fun updateStatusBarColor() {
        // Casino games keep the status bar as it is. If binding is still null, as before
        // onCreateView runs, the method returns without change.
        if (isCasinoGame) return
        val theColor = getColorFromView(R.attr.bgSection, binding?.root ?: return)
        activity?.window?.let { it.statusBarColor = theColor }
    }

    /**
     * Theme inputs for the game page: whether the user's theme choice is ignored, and which theme
     * applies.
     */
    internal data class GamePageThemeParameters(
        val ignoreUserChoice: Boolean,
        val themeChoice: KdsAvailableThemes
    )

    companion object {
        /**
         * Argument key under which the GenericGameParcel is read in onCreate.
         */
        const val KEY_CASINO_GAME_PARCEL = "CASINO_GAME_PARCEL"

        private const val TAG = "GenericGameFragment"
    }

    /**
     * Thrown from the WebView client when the render process is gone, and carries the game
     * metadata used to build the message.
     */
    class CasinoRenderProcessGoneException(
        private val gameMetadata: GenericGameViewModel.GameMetadata,
        private val renderProcessGoneDetailStatus: RaltefenWebViewClient.RenderProcessGoneDetailStatus
    ) : RenderProcessGoneException(renderProcessGoneDetailStatus) {
        /**
         * The message names title, id and provider for casino games, or title, game code and id
         * for virtuals games. Each variant ends with the parent's reasonText.
         */
        override val detailedMessage: String get() {
            val moreInfoMessages: String = when (gameMetadata) {
                is GenericGameViewModel.GameMetadata.CasinoGame -> {
                    val game = gameMetadata.game
                    val gameTitle: String = game.title
                    val gameId: String = game.id
                    val providerId: Int = game.provider.providerId
                    val providerName: String? = game.provider.providerName
                    "Render process killed for casino game (title:" +
                        "$gameTitle, game id:" +
                        "$gameId, provider id:" +
                        "$providerId, provider name: " +
                        "$providerName" +
                        ") - ${reasonText}"
                }
                is GenericGameViewModel.GameMetadata.VirtualsGame -> {
                    // The Triple is only used to destructure the three virtuals fields into typed
                    // locals.
                    val (
                        gameTitle: String,
                        gameCode: String,
                        gameId: Int
                    ) = gameMetadata.let { game ->
                        Triple<String, String, Int>(
                            first = game.title,
                            second = game.gameCode,
                            third = game.gameId
                        )
                    }

                    "Render process killed for Virtuals game (title:" +
                        "$gameTitle, gameCode: " +
                        "$gameCode, gameId: " +
                        "$gameId" +
                        ") - ${reasonText}"
                }
                else -> "Render process killed (No extra info) - ${reasonText}"
            }

            // The built text is returned fresh on each read of the property.
            return moreInfoMessages
        }
    }
}
