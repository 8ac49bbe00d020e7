/*
 * Keeps the player's session for the app. It runs password, OTP, token, social and automatic
 * logins through the network API and records the user and session state that result, and it
 * performs logout. Each login path stores its request with a helper, clears cookies and builds
 * headers from the trusted-device token and the last manual login time. Success then goes through
 * handleLoginSuccess into setLoggedInUser. Login state, balance, pop-ups and deposit availability
 * are sent both to java.util.Observable observers and to StateFlows. The lateinit collaborators
 * must be set before login, logout or startup methods run, and isLoginFlowActive blocks logins and
 * logouts while performLogout holds it.
 */
package common.helpers

import android.content.Context
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.selrinix.android_utils.chronos.TimeWrapper
import com.selrinix.android_utils.enums.TwoFactorAuthErrorType
import com.selrinix.android_utils.primitives.parseStringMap
import com.selrinix.logging.Logger
import com.selrinix.logging.attributes.CustomKey
import com.selrinix.logging.attributes.LogAttributes
import com.selrinix.network.cache.HttpCacheInvalidator
import com.selrinix.network.helpers.OkHttpCookieManager
import com.selrinix.network.states.ResultState
import com.selrinix.notificationcenter.core.domain.model.NotificationCountState
import com.selrinix.sentinel.domain.detector.RootDetector
import com.selrinix.sportsbook.betslip.model.BetslipUserAttributes
import com.selrinix.sportsbook.network.model.BetAmountsDto
import com.selrinix.sportsbook.network.model.QuickDepositAvailabilityDto
import com.selrinix.territories.repository.TerritoriesRepository
import com.selrinix.utils.concurrency.CoroutineScopeProvider
import com.selrinix.utils.concurrency.DispatcherProvider
import com.selrinix.utils.enums.LoginType
import com.selrinix.utils.format.odds.OddsFormatter
import common.activities.CommonActivity
import com.selrinix.casino.domain.currency.CasinoCurrencyFormatter
import common.enums.AppType
import common.geo.GeolocationController
import common.helpers.serializers.GsonSerializer
import common.helpers.analytics.login.LoginAnalytics
import common.interfaces.BettingBalance
import common.interfaces.PreferenceStore
import common.interfaces.UserHelperIf
import common.mappers.login.LoginDateMapper
import common.models.BalanceSeamlesBonusDto
import common.models.BaseResponse
import common.models.LoginIdMethod
import common.models.LoginConfigurationData
import common.models.LoginRequestData
import common.models.NetLossConfigDto
import common.models.OneClickDepositAvailabilityDto
import common.models.PopUpDto
import common.models.ReminderLimitVerifiedDto
import common.models.TerritoryDto
import common.models.TwoFactorAuthCallbackData
import common.models.UserDto
import common.models.ValidationDto
import common.models.WelcomePopUpSection
import common.models.loginrequests.TokenLoginRequestData
import common.models.logout.LogoutConfirmationConfigurationDto
import common.models.options.PushNotificationOptionsDto
import common.network.CacheRequestManager
import common.network.DeferredRequestManager
import dagger.Lazy
import gr.valdelor.sportsbook.BuildConfig
import gr.valdelor.sportsbook.betslip.repository.BetslipNetworkHolder
import gr.valdelor.sportsbook.helpers.BetSlip
import gr.valdelor.sportsbook.helpers.PushNotificationManager
import gr.valdelor.sportsbook.helpers.UserFavouritesStore
import gr.valdelor.sportsbook.interfaces.SportsbookApi
import gr.valdelor.sportsbook.leaguepicker.repo.FavoriteLeaguesRepository
import gr.valdelor.sportsbook.models.BetslipSettingsDto
import gr.valdelor.sportsbook.models.options.BetSlipOptions
import gr.valdelor.sportsbook.myBets.repository.MyBetsStateHolder
import gr.valdelor.sportsbook.oneclickdeposit.OneClickDepositAvailabilityPollingUseCase
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Observable
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Dependencies wrapped in dagger Lazy are resolved with get() only when a method first needs them,
 * so building this helper does not build the bets repository, analytics engine, responsible gaming
 * helper or polling use case. As an Observable it also reaches listeners registered through
 * addObserver, besides the StateFlows below.
 */
class SbCasinoUserHelper(
    private val appContext: Context,
    private val configurableCurrencyFormatter: CasinoCurrencyFormatter,
    val sharedPreferences: PreferenceStore,
    val localConfiguration: LocalConfiguration,
    private val appProperties: ActivityHolder,
    private val userFavourites: UserFavouritesStore,
    private val serializerHelper: GsonSerializer,
    val rootDetector: RootDetector,
    val cookieManager: OkHttpCookieManager,
    val httpCacheInvalidator: HttpCacheInvalidator,
    customCoroutineScopeProvider: CoroutineScopeProvider,
    private val buildConfigWrapper: DebugBuildChecker,
    val dispatcherProvider: DispatcherProvider,
    val userPreferences: UserPreferences,
    private val timeWrapper: TimeWrapper,
    private val betsRepositoryLazy: Lazy<MyBetsStateHolder>,
    private val analyticsEngineLazy: Lazy<AnalyticsEngine>,
    private val responsibleGamingHelperLazy: Lazy<ResponsibleGamingHelper>,
    val favouriteLeaguesHelperLazy: Lazy<FavouriteLeaguesHelper>,
    val fullStoryHelperLazy: Lazy<FullStoryHelper>,
    val playerProtectionActivityMapperLazy: Lazy<LoginDateMapper>,
    private val oneClickDepositPollingUseCaseLazy: Lazy<OneClickDepositAvailabilityPollingUseCase>,
    private val oddsFormatter: OddsFormatter,
    private val territoriesRepository: TerritoriesRepository,
) : Observable(),
    UserHelperIf {
    /**
     * These are lateinit, so they have to be assigned after construction and before any method
     * touches them. Until then, observeInjectionsComplete, showLoginDialog, logout and setLoggedInUser throw
     * UninitializedPropertyAccessException.
     */
    lateinit var networkServiceController: SportsbookApi
    lateinit var betslipSettingsRepository: BetslipNetworkHolder
    lateinit var betSlip: BetSlip
    lateinit var pushNotificationHelper: PushNotificationManager
    lateinit var favoriteLeaguesRepository: FavoriteLeaguesRepository
    lateinit var userSettings: PushPreferences
    lateinit var customRequestQueue: CacheRequestManager
    lateinit var betslipRequestQueue: DeferredRequestManager
    lateinit var dataDomeHelper: DataDomeHelper
    lateinit var geoHelper: GeolocationController

    init {
        // Publishes this instance for getInstance(). If more than one helper is built, the last
        // one wins. Before the first is built, getInstance() throws
        // UninitializedPropertyAccessException because current is lateinit.
        current = this
    }

    /**
     * Only performLogout sets this to true, and it stays true while the logout is in flight.
     * During that time fetchUser, performLogin, showLoginDialog and performLogout return at once
     * without calling any of their callbacks.
     */
    var isLoginFlowActive = false
    var isRequestPending = false
    /**
     * Derived from betslipSettings by setBetslipSettings and replaced whenever the settings are,
     * so it is null whenever the settings are null.
     */
    var betslipUserAttributes: Set<BetslipUserAttributes>? = null
    internal var betslipSettings: BetslipSettingsDto? = null
    var isBalanceUpdatePending = false
    var isBetslipObserverSet = false
    var isSessionRefreshing = false
    /**
     * Holds the running polling coroutine, so a new pollOneClickDepositAvailability call can
     * cancel the previous one before it starts its own.
     */
    private var oneClickDepositPollingJob: Job? = null
    /**
     * Set by showWelcomePopUpIfNeeded once it has something to show. Nothing in this class sets it
     * back to false.
     */
    var hasShownWelcomePopUp = false
    /**
     * Holds the IS_LOGGED_IN preference in memory, so hasSavedLogin reads storage at most once.
     * setLoggedInUser keeps it in step whenever the state changes.
     */
    var isLoggedInCached: Boolean? = null

    /**
     * setLoggedInUser writes it as user != null, together with loggedInFlow and isLoggedInCached,
     * so the three agree after each login or logout.
     */
    var isLoggedIn: Boolean = false
        internal set
    /**
     * Replaced both by setLoggedInUser and by refreshUserSession. The refresh swaps the object
     * silently, without touching isLoggedIn, the flows or observers.
     */
    override var user: UserDto? = null

    /**
     * Keyed by product key when double balance is on, and by the single key "seamless" otherwise.
     * getBalance, getAuthAction and notifyBalanceChanged must all pick keys by the same
     * rule.
     */
    private val balanceCache = HashMap<String, BalanceSeamlesBonusDto>()
    /**
     * Lock for autoLogin. compareAndSet(false, true) admits one auto login at a time. Every exit
     * of that attempt, whether an early return or a callback, has to set it back to false, or
     * later autoLogin calls are ignored.
     */
    @JvmField val requestInProgress: AtomicBoolean = AtomicBoolean(false)

    /**
     * Starts false. observeInjectionsComplete seeds it from the saved login before any user is
     * fetched, and setLoggedInUser then sets it to user != null.
     */
    internal val _isLoggedInUserStateFlow = MutableStateFlow(false)
    val loggedInFlow: StateFlow<Boolean> = _isLoggedInUserStateFlow.asStateFlow()

    private val _logoutCompleted = MutableStateFlow(false)
    val logoutCompleted: StateFlow<Boolean> = _logoutCompleted.asStateFlow()

    /**
     * Pairs the confirmation configuration with the logout action to run once the user confirms.
     * Null means no confirmation is pending, and resetLogoutConfirmation sets it back to null.
     */
    private val _logoutConfirmation =
        MutableStateFlow<Pair<LogoutConfirmationConfigurationDto, () -> Unit>?>(null)
    val logoutConfirmation: StateFlow<Pair<LogoutConfirmationConfigurationDto, () -> Unit>?> =
        _logoutConfirmation.asStateFlow()

    internal val _netLossToast = MutableStateFlow<NetLossConfigDto?>(null)
    val netLossToast: StateFlow<NetLossConfigDto?> = _netLossToast.asStateFlow()

    private val _balanceFlow = MutableStateFlow<BalanceSeamlesBonusDto?>(null)
    val balanceFlow: StateFlow<BalanceSeamlesBonusDto?> = _balanceFlow.asStateFlow()

    /**
     * Starts as UNDEFINED and becomes a NewCount only through updateUnreadMessagesCount.
     */
    internal val _notificationCount = MutableStateFlow<NotificationCountState>(NotificationCountState.UndefinedCount.UNDEFINED)
    val notificationCount: StateFlow<NotificationCountState> = _notificationCount.asStateFlow()

    /**
     * Both are public MutableStateFlows. notifyCzechLimit and notifyUserPopups fill them, and code
     * outside this class can also write them.
     */
    val czechLimit = MutableStateFlow<ReminderLimitVerifiedDto?>(null)
    val loginPopup = MutableStateFlow<PopUpDto?>(null)

    private val _loginInProgress = MutableStateFlow(false)
    val loginInProgress: StateFlow<Boolean> = _loginInProgress.asStateFlow()

    private val _quickDepositAvailability = MutableStateFlow<QuickDepositAvailabilityDto?>(null)
    /**
     * Exposed as MutableStateFlow rather than StateFlow, so code outside this class can write it.
     * fetchQuickDepositAvailability sets it to null while logged out.
     */
    val quickDepositAvailability: MutableStateFlow<QuickDepositAvailabilityDto?> = _quickDepositAvailability

    internal val _welcomePopUp = MutableStateFlow<WelcomePopUpSection?>(null)
    val welcomePopUp: StateFlow<WelcomePopUpSection?> = _welcomePopUp.asStateFlow()

    private val _oneClickDepositAvailability = MutableStateFlow<OneClickDepositAvailabilityDto?>(null)
    val oneClickDepositAvailability: MutableStateFlow<OneClickDepositAvailabilityDto?> =
        _oneClickDepositAvailability

    /**
     * Read by showWelcomePopUpIfNeeded to skip PASSWORD_VERIFICATION logins. The loginType locals
     * inside the login methods shadow this field and do not write it.
     */
    var loginType: LoginType = LoginType.UNKNOWN
    /**
     * Starts true. clearSession is the only method here that changes it, and it sets it to false.
     */
    var isInitializing: Boolean = true

    /**
     * Main scope from the provider. The fire-and-forget work in this class is launched here, and
     * IO work switches dispatcher through dispatcherProvider.
     */
    val coroutineScope = customCoroutineScopeProvider.mainScope

    // Used by the auto login for its failure paths; releases the auto login lock in any case.
    private val autoLoginFailureCallback =
        object : ResultCallbackTask<String>() {
            override fun onResult(error: String) {
                try {
                    notifyLoginStateObservers()
                } finally {
                    requestInProgress.set(false)
                }
            }

            // Lets the same object stand where a Runnable is expected. It reports an empty error
            // string, which onResult does not read.
            override fun run() {
                onResult("")
            }
        }

    /**
     * Shows the welcome pop-up with the last login time and the responsible gaming notice once per session.
     */
    fun showWelcomePopUpIfNeeded() {
        // Returns before anything is computed when the pop-up was already shown or when this is a
        // PASSWORD_VERIFICATION login. A missing or non-positive lastLoginTime also suppresses the
        // pop-up, including the responsible gaming section.
        if (hasShownWelcomePopUp || loginType == LoginType.PASSWORD_VERIFICATION) {
            return
        }
        val sections = localConfiguration.getConfiguration().welcomePopUpConfig?.sections ?: emptyMap()
        val lastLoginTime = user?.lastLoginTime ?: return
        if (lastLoginTime <= 0L) {
            return
        }
        val lastLoginSection = sections["lastLogin"]
        val responsibleGamingSection = sections["responsibleGaming"]
        if (lastLoginSection == null && responsibleGamingSection == null) {
            return
        }
        val formattedLastLoginSection =
            lastLoginSection?.let { section ->
                // Timestamps below 10^12 are in seconds
                val date = Date(if (lastLoginTime < 1_000_000_000_000L) lastLoginTime * 1000L else lastLoginTime)
                // Both formatters use the device locale and the default time zone, so the date and
                // time shown are local to the device.
                val dateText = SimpleDateFormat("dd/MM/yy", Locale.getDefault()).format(date)
                val timeText = SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(date)
                // Only the exact placeholders %{date} and %{time} are replaced, case-sensitively.
                // Any other placeholder in the configured text stays as it is.
                val description =
                    section.description
                        .replace("%{date}", dateText, false)
                        .replace("%{time}", timeText, false)
                WelcomePopUpSection(section.title, description, section.value, section.navigationUrl)
            }
        // Non-empty descriptions are joined with a newline. With both sections present, the
        // last-login text comes first and the responsible gaming text second. With one section,
        // only its text appears.
        val description =
            listOf(
                formattedLastLoginSection?.description ?: "",
                responsibleGamingSection?.description ?: "",
            ).filter { it.isNotEmpty() }
                .joinToString("\n")
        if (description.isEmpty()) {
            return
        }
        // Marked as shown only after a non-empty description exists, so a configuration with empty
        // texts leaves a later call free to try again.
        hasShownWelcomePopUp = true
        // The title prefers the last-login section and falls back to the responsible gaming title.
        // The value comes only from the last-login section and the navigation URL only from the
        // responsible gaming section.
        val title = formattedLastLoginSection?.title ?: responsibleGamingSection?.title ?: ""
        val value = formattedLastLoginSection?.value ?: ""
        _welcomePopUp.value =
            WelcomePopUpSection(title, description, value, responsibleGamingSection?.navigationUrl)
    }

    /**
     * Re-adds every pending request of both queues, with this helper as owner. The general queue
     * has its requestsByTag cleared first and is then restarted. The betslip queue only gets the
     * requests added again, with no clear or start.
     */
    fun retryPendingRequests() {
        val activeRequests = customRequestQueue.requestsByTag
        val pendingRequests = customRequestQueue.pendingRequests
        if (!pendingRequests.isNullOrEmpty()) {
            if (activeRequests.isNotEmpty()) {
                activeRequests.clear()
            }
            for (request in pendingRequests.values) {
                customRequestQueue.addRequest(this, request)
            }
            customRequestQueue.requestQueue.start()
        }
        val betslipPendingRequests = betslipRequestQueue.pendingRequests
        if (!betslipPendingRequests.isNullOrEmpty()) {
            for (request in betslipPendingRequests.values) {
                betslipRequestQueue.addRequest(this, request)
            }
        }
    }

    /**
     * With a valid confirmation configuration the action does not run here. It is emitted with the
     * configuration, and the collector has to invoke it after the user confirms. If the user is
     * not logged in in that case, nothing happens at all. Without a valid configuration the action
     * runs at once.
     */
    private fun checkLogoutConfirmation(action: () -> Unit) {
        val logoutConfirmationConfiguration =
            localConfiguration.getConfiguration().logoutConfirmationConfigurationDto
        if (logoutConfirmationConfiguration != null && logoutConfirmationConfiguration.isValid()) {
            if (!isLoggedIn) {
                return
            }
            coroutineScope.launch {
                _logoutConfirmation.emit(logoutConfirmationConfiguration to action)
            }
            return
        }
        action.invoke()
    }

    /**
     * performLogout clears the user only from the network logout callbacks, or at once if that
     * call returns false. onLoggedOut runs right after performLogout returns, so it sees a cleared
     * user only when those callbacks have already run.
     */
    override fun logout(
        logoutReason: UserHelperIf.LogoutReason,
        showDialogPopUp: Boolean,
        onLoggedOut: (() -> Unit)?,
    ) = checkLogoutConfirmation {
        performLogout()
        onLoggedOut?.invoke()
    }

    /**
     * autoLogin calls this when keep-logged-in is off. Like logout, it may only emit a
     * confirmation request instead of logging out.
     */
    @Deprecated("Use logout(logoutReason, showDialogPopUp, onLoggedOut)")
    fun logoutWithConfirmation() {
        checkLogoutConfirmation { performLogout() }
    }

    /**
     * Key rule: with double balance on, the key is whatever AppUtils.getProduct() returns, and
     * with it off the key is "seamless". The method returns null until a balance is cached under
     * that key.
     */
    fun getBalance(): BettingBalance? {
        val isSeamlessIntegration = localConfiguration.getConfiguration().isDoubleBalanceCasinoSportsbook
        val key =
            if (isSeamlessIntegration) {
                AppUtils.getProduct()
            } else {
                "seamless"
            }
        return balanceCache[key]
    }

    /**
     * Same key rule as getBalance, but with the caller's product in place of the current one, so a
     * casino screen and a sportsbook screen can read different balances.
     */
    override fun getAuthAction(product: String): BettingBalance? {
        val isSeamlessIntegration = localConfiguration.getConfiguration().isDoubleBalanceCasinoSportsbook
        val key =
            if (isSeamlessIntegration) {
                product
            } else {
                "seamless"
            }
        return balanceCache[key]
    }

    /**
     * setChanged must come before notifyObservers, because java.util.Observable drops
     * notifications when no change is flagged. Observers get the balance first, then balanceFlow
     * is updated using the same key rule as getBalance.
     */
    fun notifyBalanceChanged() {
        setChanged()
        notifyObservers(getBalance())
        val configuration = localConfiguration.getConfiguration()
        val isSeamlessIntegration = configuration?.isDoubleBalanceCasinoSportsbook == true
        if (isSeamlessIntegration) {
            _balanceFlow.value = balanceCache[AppUtils.getProduct()]
        } else {
            _balanceFlow.value = balanceCache["seamless"]
        }
    }

    /**
     * Observers get a Boolean payload here, while other notify methods send balances, pop-ups or
     * limits. Observers therefore have to tell payloads apart by their type.
     */
    fun notifyLoginStateObservers() {
        setChanged()
        notifyObservers(isLoggedIn)
    }

    /**
     * Does nothing when there is no user or no czechLimitForVerifiedUser. Otherwise it sends the
     * limit to observers and mirrors it into the czechLimit flow.
     */
    fun notifyCzechLimit() {
        val czechLimit = user?.czechLimitForVerifiedUser ?: return
        setChanged()
        notifyObservers(czechLimit)
        this.czechLimit.value = czechLimit
    }

    override fun getIsLoggedIn(): Boolean = isLoggedIn

    /**
     * A login pop-up takes precedence, and when one is present the czech limit is not sent in the
     * same call. The pop-up sent is read from the user field, not from newUser. setLoggedInUser
     * assigns user before calling this, so the two match on that path. The net loss toast is
     * checked separately from both.
     */
    fun notifyUserPopups(newUser: UserDto?) {
        if (newUser?.loginPopup != null) {
            setChanged()
            user?.let {
                notifyObservers(it.loginPopup)
                loginPopup.value = it.loginPopup
            }
        } else if (newUser?.czechLimitForVerifiedUser != null) {
            notifyCzechLimit()
        }

        // Display Net Loss Toast if config is present
        if (newUser?.netLossConfig != null) {
            notifyHasNetLossToast()
        }
    }

    /**
     * The toast value is emitted from a launched coroutine, so it arrives after this method
     * returns.
     */
    private fun notifyHasNetLossToast() {
        user?.netLossConfig?.let { netLossConfig ->
            coroutineScope.launch {
                _netLossToast.emit(netLossConfig)
            }
        }
    }

    override fun refreshSession() {
        refreshUserSession(null, null)
    }

    /**
     * On success it replaces user with the fetched details and then runs onSuccess. On failure
     * user is left as it was and only onFailure runs.
     */
    fun refreshUserSession(
        onSuccess: Runnable?,
        onFailure: Runnable?,
    ) {
        networkServiceController.fetchUserDetails(
            { userDto ->
                user = userDto
                onSuccess?.run()
            },
            { onFailure?.run() },
        )
    }

    /**
     * While logged out it clears availability right away. While logged in it runs the action on
     * the IO dispatcher inside the main scope, passing this helper as its argument.
     */
    fun fetchOneClickDepositAvailability() {
        if (!isLoggedIn) {
            _oneClickDepositAvailability.value = null
            return
        }

        coroutineScope.launch {
            withContext(dispatcherProvider.ioDispatcher) {
                FetchOneClickDepositAvailabilityAction(this@SbCasinoUserHelper)()
            }
        }
    }

    /**
     * Fetches quick deposit availability on the IO dispatcher.
     */
    fun fetchQuickDepositAvailability() {
        // Same pattern as fetchOneClickDepositAvailability: logged out clears the flow at once,
        // and logged in runs the action off the main thread.
        if (!isLoggedIn) {
            _quickDepositAvailability.value = null
            return
        }

        coroutineScope.launch {
            withContext(dispatcherProvider.ioDispatcher) {
                FetchQuickDepositAvailabilityAction(this@SbCasinoUserHelper)()
            }
        }
    }

    /**
     * Returns without touching any running job when logged out or when no one-click deposit
     * configuration exists.
     */
    fun pollOneClickDepositAvailability() {
        if (!isLoggedIn) {
            return
        }
        val config = localConfiguration.getConfiguration()?.oneClickDepositUnifiedConfig ?: return
        // The baseline id comes from the last known availability and is 0L when there is none. The
        // use case receives it together with updateOneClickDepositAvailability, which it calls
        // with its results.
        val baselineId = _oneClickDepositAvailability.value?.depositRequestId ?: 0L
        val baselineMethodUrl = _oneClickDepositAvailability.value?.methodUrl
        oneClickDepositPollingJob?.cancel()
        oneClickDepositPollingJob =
            coroutineScope.launch {
                oneClickDepositPollingUseCaseLazy.get().invoke(config, baselineId, ::updateOneClickDepositAvailability)
            }
    }

    private fun updateOneClickDepositAvailability(availability: OneClickDepositAvailabilityDto?) {
        _oneClickDepositAvailability.value = availability
    }

    /**
     * mapNotNull drops attributes that BetslipUserAttributes.from does not know, and duplicates
     * collapse in the set. Null settings or a null item list give null attributes, not an empty
     * set.
     */
    fun setBetslipSettings(betslipSettings: BetslipSettingsDto?) {
        this.betslipSettings = betslipSettings
        val betslipAttributes =
            betslipSettings
                ?.bettingUserAttributesItems
                ?.mapNotNull { item ->
                    BetslipUserAttributes.from(item.attribute)
                }?.toSet()
        betslipUserAttributes = betslipAttributes
    }

    /**
     * With no settings stored, a default with autoAmount true is created and stored through
     * setBetslipSettings. When autoAmount is true, the method returns a copy that carries the
     * market default amounts from the local configuration, still marked auto. That copy is not
     * written back, so the stored settings keep their own amounts.
     */
    fun getBetslipSettings(): BetslipSettingsDto {
        var betSlipSettings = betslipSettings
        if (betSlipSettings == null) {
            betSlipSettings =
                BetslipSettingsDto(
                    predefinedAmount = BetAmountsDto(_autoAmount = true),
                )
            setBetslipSettings(betSlipSettings)
        }

        val defaultAmounts = betSlipSettings.predefinedAmount

        if (defaultAmounts?.autoAmount == true) {
            val currentMarketPredefinedAmount =
                localConfiguration
                    .getConfiguration()
                    .betslipConfiguration.defaultAmounts
                    .copy(_autoAmount = true)
            return betSlipSettings.copy(
                predefinedAmount = currentMarketPredefinedAmount,
            )
        }
        return betSlipSettings
    }

    /**
     * Logged-in users take amounts from their betslip settings and fall back to the market
     * defaults. Logged-out users always get the market defaults. With two tiles enabled, only
     * amount1 and amount2 are formatted.
     */
    fun formatPredefinedAmounts() {
        val predefinedAmounts =
            if (isLoggedIn) {
                getBetslipSettings().predefinedAmount
                    ?: localConfiguration.getConfiguration().betslipConfiguration.defaultAmounts
            } else {
                localConfiguration.getConfiguration().betslipConfiguration.defaultAmounts
            }

        val isShowingTwoTiles =
            localConfiguration.getConfiguration().betslipConfiguration?.twoTilesEnabled ?: false

        configurableCurrencyFormatter.formatAmount(predefinedAmounts.amount1, true)
        configurableCurrencyFormatter.formatAmount(predefinedAmounts.amount2, true)
        if (!isShowingTwoTiles) {
            configurableCurrencyFormatter.formatAmount(predefinedAmounts.amount3, true)
        }
    }

    /**
     * Casino builds skip the fetch, so betslipSettings stays null there. Otherwise each settings
     * update is stored through setBetslipSettings.
     */
    fun fetchBetslipSettings() {
        if (BuildConfig.PRODUCT == AppType.CASINO) {
            return
        }
        betslipSettingsRepository.networkServiceControllerIf.onBetslipUpdate { settings ->
            setBetslipSettings(settings)
        }
    }

    override fun getLoginName(): String? = sharedPreferences.getString("LAST_USERNAME")

    /**
     * -1 is the value passed when nothing is stored. What it maps to is decided by
     * LoginIdMethod.getLoginMethodFromInt.
     */
    override fun getLoginIdMethod(): LoginIdMethod? {
        val method = sharedPreferences.getInt("LAST_LOGIN_ID_METHOD", -1)
        return LoginIdMethod.getLoginMethodFromInt(method)
    }

    /**
     * A null method leaves the stored value unchanged. Otherwise the method's int is written under
     * LAST_LOGIN_ID_METHOD through recordCount.
     */
    override fun setLoginIdMethod(method: LoginIdMethod?) {
        if (method == null) {
            return
        }
        sharedPreferences.recordCount(method.method, "LAST_LOGIN_ID_METHOD", 0L)
    }

    /**
     * Log in a user via a token.
     */
    override fun fetchUser(
        context: Context,
        token: String,
        port: Int,
        success: (BaseResponse<UserDto>) -> Unit,
    ) {
        // Returns without calling success while performLogout holds isLoginFlowActive.
        if (isLoginFlowActive) {
            return
        }
        // The context is held through a WeakReference, so the stored request does not keep an
        // activity alive.
        dataDomeHelper.storeTokenLoginRequest(
            TokenLoginRequestData(WeakReference(context), token, port, success),
        )

        // Force clear cookies.
        cookieManager.clearAllCookies()

        val oldLoginIdMethod = userPreferences.getLoginIdMethod()?.method
        val requestHeaders = buildLoginHeaders()
        // Token logins are reported as SOCIAL both to analytics and to handleLoginSuccess. The six
        // failure slots only notify observers of the unchanged login state.
        val loginType = LoginType.SOCIAL.type
        val loginIdMethod = userPreferences.getLoginIdMethod()

        networkServiceController.tokenLogin(
            context,
            token,
            port,
            requestHeaders,
            { response -> handleLoginSuccess(response, loginType, success, loginIdMethod, context) },
            { notifyLoginStateObservers() },
            { notifyLoginStateObservers() },
            { notifyLoginStateObservers() },
            { notifyLoginStateObservers() },
            { notifyLoginStateObservers() },
            { notifyLoginStateObservers() },
        )
    }

    /**
     * Shared success path for token, credential and OTP logins. It runs on whichever thread the
     * network layer calls back on.
     */
    private fun handleLoginSuccess(
        response: BaseResponse<UserDto>,
        loginType: String,
        onSuccess: (BaseResponse<UserDto>) -> Unit,
        loginIdMethod: LoginIdMethod?,
        context: Context,
    ) {
        // The order matters. Session data and preferences are saved before setLoggedInUser, so that
        // observers notified there see the final language and odds format. Pending bet statuses
        // are restored only after the user is marked logged in.
        storeSessionId(response)
        setLoginIdMethod(loginIdMethod)
        trackLoginSuccess(loginType, loginIdMethod)
        updateLanguageIfChanged(response)
        updateOddsFormatIfChanged(response)
        setLoggedInUser(response.data)
        resumePendingBetStatus(context)
        // The caller's success callback runs last, after the user is set and the full-detail
        // refetch has started.
        onSuccess(response)
    }

    /**
     * The steps run in order inside one coroutine: the saved-login check, then push registration,
     * both on IO, then the flow update on the main dispatcher. loggedInFlow can therefore report
     * true from stored state alone, while isLoggedIn stays false until setLoggedInUser runs.
     */
    fun observeInjectionsComplete() {
        coroutineScope.launch {
            val hasSavedLogin =
                withContext(dispatcherProvider.ioDispatcher) {
                    hasSavedLogin()
                }
            withContext(dispatcherProvider.ioDispatcher) {
                registerPushNotifications()
            }
            withContext(dispatcherProvider.mainDispatcher) {
                _isLoggedInUserStateFlow.value = hasSavedLogin
            }
        }
    }

    /**
     * True only when the sportsbook configuration enables quick deposit and the last fetched
     * availability says it is available. A null availability counts as false.
     */
    fun isQuickDepositAvailable(): Boolean =
        isSportsbookQuickDepositEnabled() && quickDepositAvailability.value?.isQuickDepositAvailable == true

    fun isCasinoOneClickDepositEnabled(): Boolean =
        localConfiguration.getConfiguration()?.oneClickDepositUnifiedConfig?.casinoEnabled == true

    /**
     * Checks if one-click deposit is enabled for the sportsbook.
     * @return True if the condition is met, false otherwise.
     */
    fun isOneClickDepositFeatureAvailable(): Boolean =
        localConfiguration.getConfiguration()?.oneClickDepositUnifiedConfig?.sportsbookEnabled == true

    fun isSportsbookQuickDepositEnabled(): Boolean =
        localConfiguration.getConfiguration()?.quickDepositUnifiedConfig?.sportsbookEnabled == true

    /**
     * Checks three things in order: the IS_LOGGED_IN key is present, a username is known and a
     * password is saved. Example: isUsernameEmail null with username "a" counts as having a
     * username. isPasswordSaved null then falls back to password != null.
     */
    fun hasSavedLogin(): Boolean {
        val wasLoggedIn =
            isLoggedInCached ?: sharedPreferences.contains("IS_LOGGED_IN").also { isLoggedInCached = it }
        if (!wasLoggedIn) {
            return false
        }
        val hasUsername = userPreferences.isUsernameEmail ?: (userPreferences.username != null)
        if (!hasUsername) {
            return false
        }
        return userPreferences.isPasswordSaved ?: (userPreferences.password != null)
    }

    /**
     * Writes the chat token under its preference key from a launched coroutine. A failure is only
     * logged and never reported back to the caller. performLogout passes "" here to overwrite the
     * token.
     */
    override fun setLoginId(token: String?) {
        coroutineScope.launch {
            try {
                sharedPreferences.logEvent("jwtSuncoChatToken", token, 0L, false)
                Logger.log(
                    Log.INFO,
                    "SbCasinoUserHelper",
                    "JWT token for chat saved successfully",
                )
            } catch (e: Throwable) {
                Logger.log(
                    Log.INFO,
                    "SbCasinoUserHelper",
                    "Failed to save JWT token for chat: ${e.message}",
                )
            }
        }
    }

    override fun getLoginStateFlow(): StateFlow<Boolean> = loggedInFlow

    /**
     * Only changes isInitializing. It does not clear the user, cookies, preferences or flows.
     */
    override fun clearSession() {
        isInitializing = false
    }

    /**
     * Reuses the password flow with biometrics and rememberMe off. Null is passed for the
     * territory, invalid-credentials, biometric, login-flow, recoverable-error, phone and
     * trusted-device callbacks and for the authenticator code.
     */
    override fun launchTwoFactorAuth(
        context: AppCompatActivity,
        username: String?,
        password: String?,
        loginType: String,
        methodType: Int?,
        success: ResponseCallback<BaseResponse<UserDto>>,
        fail: ResponseCallback<String>,
        forgotPasswordCallback: Runnable,
        validationError: ResponseCallback<ValidationDto>,
        czError: ResponseCallback<String>,
    ) {
        showLoginDialog(
            context,
            username,
            password,
            loginType,
            methodType,
            false,
            null,
            false,
            null,
            success,
            fail,
            forgotPasswordCallback,
            null,
            validationError,
            null,
            czError,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
        )
    }

    /**
     * Same as showLoginDialog with biometrics and rememberMe off and no recoverable-error
     * callback, action or authenticator code. autoLogin calls it with the saved credentials.
     */
    fun loginWithCredentials(
        context: Context,
        username: String?,
        password: String?,
        loginType: String,
        methodType: Int?,
        rememberMeDuration: String?,
        success: ResponseCallback<BaseResponse<UserDto>>,
        fail: ResponseCallback<String>,
        forgotPasswordCallback: Runnable,
        territoryResponseCallback: ResponseCallback<TerritoryDto>?,
        validationError: ResponseCallback<ValidationDto>,
        invalidCredentialsCallback: Runnable?,
        czError: ResponseCallback<String>,
        biometricEnableCallback: ResponseCallback<String>?,
        loginFlowType: ResponseCallback<TwoFactorAuthCallbackData>?,
        phoneInfoVerificationCallback: ResponseCallback<String>?,
        confirmTrustedDevicePopUpCallback: Runnable?,
    ) {
        showLoginDialog(
            context,
            username,
            password,
            loginType,
            methodType,
            false,
            null,
            false,
            rememberMeDuration,
            success,
            fail,
            forgotPasswordCallback,
            territoryResponseCallback,
            validationError,
            invalidCredentialsCallback,
            czError,
            biometricEnableCallback,
            loginFlowType,
            null,
            null,
            phoneInfoVerificationCallback,
            confirmTrustedDevicePopUpCallback,
            null,
        )
    }

    /**
     * The token travels in performLogin's username parameter, which sends it as the third login
     * field alongside an empty username and password.
     */
    fun authTokenLogin(
        context: Context,
        token: String?,
        loginType: String,
        methodType: Int?,
        success: ResponseCallback<BaseResponse<UserDto>>,
        fail: ResponseCallback<String>,
        forgotPasswordCallback: Runnable,
        territoryResponseCallback: ResponseCallback<TerritoryDto>?,
        validationError: ResponseCallback<ValidationDto>,
        invalidCredentialsCallback: Runnable?,
        czError: ResponseCallback<String>,
        biometricEnableCallback: ResponseCallback<String>?,
        loginFlowType: ResponseCallback<TwoFactorAuthCallbackData>?,
        phoneInfoVerificationCallback: ResponseCallback<String>?,
        confirmTrustedDevicePopUpCallback: Runnable?,
    ) {
        performLogin(
            context,
            token,
            loginType,
            methodType,
            false,
            null,
            false,
            null,
            success,
            fail,
            forgotPasswordCallback,
            territoryResponseCallback,
            validationError,
            invalidCredentialsCallback,
            czError,
            biometricEnableCallback,
            loginFlowType,
            null,
            null,
            phoneInfoVerificationCallback,
            confirmTrustedDevicePopUpCallback,
        )
    }

    override fun performLogin(
        context: Context,
        username: String?,
        loginType: String,
        methodType: Int?,
        isBiometricLogin: Boolean,
        biometricsMethod: Int?,
        rememberMe: Boolean,
        rememberMeDuration: String?,
        success: ResponseCallback<BaseResponse<UserDto>>,
        fail: ResponseCallback<String>,
        forgotPasswordCallback: Runnable,
        territoryResponseCallback: ResponseCallback<TerritoryDto>?,
        validationError: ResponseCallback<ValidationDto>,
        invalidCredentialsCallback: Runnable?,
        czError: ResponseCallback<String>,
        biometricEnableCallback: ResponseCallback<String>?,
        loginFlowType: ResponseCallback<TwoFactorAuthCallbackData>?,
        recoverableError: ResponseCallback<TwoFactorAuthErrorType>?,
        keycloakAction: String?,
        phoneInfoVerificationCallback: ResponseCallback<String>?,
        confirmTrustedDevicePopUpCallback: Runnable?,
    ) {
        // An empty token, or a logout in progress, drops the call without invoking any callback.
        if (isLoginFlowActive || username.isNullOrEmpty()) {
            return
        }

        dataDomeHelper.storeLoginRequest(
            LoginRequestData(
                WeakReference<Context>(context),
                null,
                null,
                username,
                loginType,
                methodType,
                isBiometricLogin,
                biometricsMethod,
                rememberMe,
                rememberMeDuration,
                success,
                fail,
                forgotPasswordCallback,
                territoryResponseCallback,
                validationError,
                invalidCredentialsCallback,
                czError,
                biometricEnableCallback,
                loginFlowType,
                recoverableError,
                keycloakAction,
                phoneInfoVerificationCallback,
                confirmTrustedDevicePopUpCallback,
                null,
            ),
        )

        // Force clear cookies.
        cookieManager.clearAllCookies()

        val sid = getSid()
        val requestHeaders = buildLoginHeaders()
        // Decoded once here and reused in the success callback, which stores it and reports it to
        // analytics.
        val loginIdMethod = LoginIdMethod.getLoginMethodFromInt(methodType)
        networkServiceController.login(
            context,
            "",
            "",
            username,
            loginType,
            methodType,
            keycloakAction,
            sid,
            isBiometricLogin,
            biometricsMethod,
            rememberMe,
            rememberMeDuration,
            requestHeaders,
            ResponseCallback<BaseResponse<UserDto>> { response ->
                handleLoginSuccess(response, loginType, { success.onResult(it) }, loginIdMethod, context)
            },
            fail,
            forgotPasswordCallback,
            territoryResponseCallback,
            validationError,
            invalidCredentialsCallback,
            czError,
            biometricEnableCallback,
            loginFlowType,
            recoverableError,
            phoneInfoVerificationCallback,
            confirmTrustedDevicePopUpCallback,
            null,
        )
    }

    override fun showLoginDialog(
        context: Context,
        username: String?,
        password: String?,
        loginType: String,
        methodType: Int?,
        isBiometricLogin: Boolean,
        biometricsMethod: Int?,
        rememberMe: Boolean,
        rememberMeDuration: String?,
        success: ResponseCallback<BaseResponse<UserDto>>,
        fail: ResponseCallback<String>,
        forgotPasswordCallback: Runnable,
        territoryResponseCallback: ResponseCallback<TerritoryDto>?,
        validationError: ResponseCallback<ValidationDto>,
        invalidCredentialsCallback: Runnable?,
        czError: ResponseCallback<String>,
        biometricEnableCallback: ResponseCallback<String>?,
        loginFlowType: ResponseCallback<TwoFactorAuthCallbackData>?,
        recoverableError: ResponseCallback<TwoFactorAuthErrorType>?,
        keycloakAction: String?,
        phoneInfoVerificationCallback: ResponseCallback<String>?,
        confirmTrustedDevicePopUpCallback: Runnable?,
        googleAuthenticatorCode: String?,
    ) {
        // OTP logins may omit the password, and every other method needs a non-empty one or the
        // call returns without callbacks. A null password that passes this check is sent as an
        // empty string.
        val isOTPLogin =
            LoginIdMethod.getLoginMethodFromInt(methodType) == LoginIdMethod.MOBILE_OTP

        if (isLoginFlowActive || username.isNullOrEmpty() || (!isOTPLogin && password.isNullOrEmpty())) {
            return
        }

        dataDomeHelper.storeLoginRequest(
            LoginRequestData(
                WeakReference<Context>(context),
                username,
                password,
                null,
                loginType,
                methodType,
                isBiometricLogin,
                biometricsMethod,
                rememberMe,
                rememberMeDuration,
                success,
                fail,
                forgotPasswordCallback,
                territoryResponseCallback,
                validationError,
                invalidCredentialsCallback,
                czError,
                biometricEnableCallback,
                loginFlowType,
                recoverableError,
                keycloakAction,
                phoneInfoVerificationCallback,
                confirmTrustedDevicePopUpCallback,
                googleAuthenticatorCode,
            ),
        )

        // Force clear cookies.
        cookieManager.clearAllCookies()

        val sid = getSid()
        val requestFields = buildLoginHeaders()
        val loginIdMethod = LoginIdMethod.getLoginMethodFromInt(methodType)
        networkServiceController.login(
            context,
            username,
            password ?: "",
            null,
            loginType,
            methodType,
            keycloakAction,
            sid,
            isBiometricLogin,
            biometricsMethod,
            rememberMe,
            rememberMeDuration,
            requestFields,
            ResponseCallback<BaseResponse<UserDto>> { response ->
                handleLoginSuccess(response, loginType, { success.onResult(it) }, loginIdMethod, context)
            },
            fail,
            forgotPasswordCallback,
            territoryResponseCallback,
            validationError,
            invalidCredentialsCallback,
            czError,
            biometricEnableCallback,
            loginFlowType,
            recoverableError,
            phoneInfoVerificationCallback,
            confirmTrustedDevicePopUpCallback,
            googleAuthenticatorCode,
        )
    }

    /**
     * Order of the headers: the trusted-device header first, then the headers dataDomeHelper adds
     * into the same map, then the manual login time.
     */
    private fun buildLoginHeaders(): LinkedHashMap<String, String> {
        val headers = getTrustedDeviceHeaders()
        dataDomeHelper.addDataDomeHeaders(headers)
        // toMutableMap returns a LinkedHashMap in the Kotlin standard library, so the cast holds
        // and insertion order is kept.
        val requestFields = headers.toMutableMap() as LinkedHashMap<String, String>
        // Sends the time of the last non-automatic login. recordLoginMethod writes it, and 0 means
        // there has never been one.
        val lastManualLoginTime =
            sharedPreferences.getLong("LAST_MANUAL_LOGIN", 0L)
        // Append the device manual login header if the timestamp is not 0L
        if (lastManualLoginTime != 0L) {
            // Example: a stored 1_700_000_000_000 is sent as the header value "1700000000000".
            requestFields["X-Device-Manual-Login"] = lastManualLoginTime.toString()
        }
        return requestFields
    }

    /**
     * Both the token and the expiration must be non-empty. The token is stored as "key,value", as
     * written from extractTrustedDeviceData, and the header carries the text before the first
     * comma. Example: "kz_trusted_device_7,abc" gives x-trusted-device-key "kz_trusted_device_7".
     * deleteTrustedDeviceToken writes empty strings, which leave this map empty.
     */
    fun getTrustedDeviceHeaders(): LinkedHashMap<String, String> {
        val trustedDeviceToken =
            sharedPreferences.getString("TRUSTED_DEVICE_TOKEN")
        val trustedDeviceHeaders: LinkedHashMap<String, String> =
            if (!trustedDeviceToken.isNullOrEmpty()) {
                val trustedDeviceExpiration =
                    sharedPreferences.getString("TRUSTED_DEVICE_EXPIRATION")
                if (!trustedDeviceExpiration.isNullOrEmpty()) {
                    val token = sharedPreferences.getString("TRUSTED_DEVICE_TOKEN")?.split(",")
                    val firstTokenElement = token?.firstOrNull() ?: ""
                    linkedMapOf("x-trusted-device-key" to firstTokenElement)
                } else {
                    LinkedHashMap()
                }
            } else {
                LinkedHashMap()
            }
        return trustedDeviceHeaders
    }

    /**
     * The SID is sent only when current-login counting is enabled. storeSessionId uses the same gate.
     */
    private fun getSid(): String? =
        if (localConfiguration.getConfiguration().isCurrentLoginCountEnabled) {
            userSettings.defaultDataStoreHelper.getString("SID", null)
        } else {
            null
        }

    /**
     * Delegates to loadLoginConfiguration inside a launched coroutine, so success or failure is
     * reported after this method has returned.
     */
    fun getLoginConfiguration(
        success: ResponseCallback<LoginConfigurationData?>,
        failure: Runnable,
    ) {
        coroutineScope.launch {
            loadLoginConfiguration(networkServiceController, dispatcherProvider, success, failure)
        }
    }

    /**
     * Returns -1 when there is no user, which keeps it apart from a user who has zero unread
     * messages.
     */
    fun getUnreadMessageCount(): Int =
        if (user != null) {
            user!!.numOfUnreadMessage
        } else {
            -1
        }

    /**
     * Any non-success ResultState, or a success with no Result, gives success(null). Only a thrown
     * Exception reaches failure.
     */
    fun getPlayerProtectionActivity(
        success: (Any?) -> Unit,
        failure: () -> Unit,
    ) {
        coroutineScope.launch {
            try {
                val activity = networkServiceController.getPlayerProtectionActivity()
                success((activity as? ResultState.SuccessState)?.data?.Result?.let { toPlayerProtectionActivityData(it) })
            } catch (e: Exception) {
                failure()
            }
        }
    }

    /**
     * Resumes the cashout and bet placement status checks that were stored before the app was closed.
     */
    fun resumePendingBetStatus(context: Context) {
        // The two stored entries are independent, and either may be absent. The cashout list is
        // read as a raw ArrayList and cast. Its bet id comes from an entry such as "betId=123",
        // which gives "123", while a bare "betId=" gives null.
        @Suppress("UNCHECKED_CAST")
        val cashoutStatusParams =
            serializerHelper.fromJson<ArrayList<String>>(
                userPreferences.dataStoreHelper.getString("CASHOUT_STATUS_PARAMS", null),
                ArrayList::class.java,
            ) as ArrayList<String>?
        if (cashoutStatusParams != null) {
            val betId =
                cashoutStatusParams
                    .firstOrNull { it.startsWith("betId=") }
                    ?.removePrefix("betId=")
                    ?.takeIf { it.isNotEmpty() }
            betsRepositoryLazy.get().cashOut(cashoutStatusParams, null, betId)
        }
        val placeBetOptions =
            serializerHelper.fromJson<BetSlipOptions>(
                userPreferences.dataStoreHelper.getString("PLACEBET_STATUS_PARAMS", null),
                BetSlipOptions::class.java,
            )
        if (placeBetOptions != null) {
            betSlip.resumePlaceBetStatus(placeBetOptions, context)
        }
    }

    /**
     * Trusted device data is saved only when both cookies are found. LAST_MANUAL_LOGIN is stamped
     * for every login type except BIOMETRICS and AUTO, including a null type, and
     * buildLoginHeaders sends it on later logins.
     */
    fun recordLoginMethod(
        loginType: String?,
        cookies: Map<String, Any?>?,
    ) {
        val trustedDeviceData = extractTrustedDeviceData(cookies)
        if (trustedDeviceData != null) {
            sharedPreferences.logEvent("TRUSTED_DEVICE_TOKEN", trustedDeviceData.first, 0L, false)
            sharedPreferences.logEvent("TRUSTED_DEVICE_EXPIRATION", trustedDeviceData.second, 0L, false)
        }
        if (loginType != LoginType.BIOMETRICS.type && loginType != LoginType.AUTO.type) {
            sharedPreferences.setTimestamp(timeWrapper.currentTimeMillis(), "LAST_MANUAL_LOGIN")
        }
    }

    fun autoLogin(
        context: Context?,
        activityReference: WeakReference<*>?,
        forceLogin: Boolean,
        onSuccess: Runnable?,
        onTerritoryChanged: (() -> Unit)?,
        onFinished: Runnable?,
        czError: ResponseCallback<String>,
        phoneInfoVerificationCallback: ResponseCallback<String>?,
    ) {
        // If the lock is already held, the call returns without running any callback, so callers
        // cannot count on onFinished running.
        if (requestInProgress.compareAndSet(false, true)) {
            // Auto login being disabled leads to a logout. The user already being logged in
            // without a force skips the call. The lock is released before either return.
            if (!userPreferences.isKeepLoggedIn()) {
                requestInProgress.set(false)
                // The lock is released before the logout call because logoutWithConfirmation may
                // only emit a confirmation request.
                logoutWithConfirmation()
                return
            }
            if (!forceLogin && isLoggedIn) {
                requestInProgress.set(false)
                return
            }

            val savedUsername = userPreferences.username
            // A missing username or password releases the lock and returns early.
            if (savedUsername.isNullOrEmpty()) {
                requestInProgress.set(false)
                return
            }
            val savedPassword = userPreferences.password
            if (savedPassword.isNullOrEmpty()) {
                requestInProgress.set(false)
                return
            }
            // Falls back to the application context when no context is given.
            val authContext = context ?: appContext
            val username = userPreferences.username
            val password = userPreferences.password
            val loginType: String = LoginType.AUTO.type
            val loginMethod = userPreferences.getLoginIdMethod()
            // Sends the password-type counterpart of the saved login id method, or null when none
            // is saved.
            val rememberMethodId = loginMethod?.passwordLoginIdMethod?.method

            // Each callback that ends the attempt releases requestInProgress. Success, territory
            // change and czError then forward to the caller's handlers. The validation-error slot
            // runs onFinished. The login-flow and trusted-device slots only release the lock.
            loginWithCredentials(
                authContext,
                username,
                password,
                loginType,
                rememberMethodId,
                null,
                ResponseCallback { _ ->
                    requestInProgress.set(false)
                    onSuccess?.run()
                },
                autoLoginFailureCallback,
                autoLoginFailureCallback,
                ResponseCallback { _ ->
                    requestInProgress.set(false)
                    onTerritoryChanged?.invoke()
                },
                ResponseCallback { _ ->
                    requestInProgress.set(false)
                    onFinished?.run()
                },
                autoLoginFailureCallback,
                ResponseCallback { error ->
                    requestInProgress.set(false)
                    czError.onResult(error)
                },
                null,
                ResponseCallback { _ ->
                    requestInProgress.set(false)
                },
                phoneInfoVerificationCallback,
                Runnable {
                    requestInProgress.set(false)
                },
            )
        }
    }

    /**
     * activity must be non-null, because the !! below throws otherwise. The failure slots only
     * notify observers, and the territory slot runs onFailure.
     */
    fun socialLogin(
        activity: CommonActivity?,
        token: String?,
        onSuccess: Runnable?,
        onFailure: Runnable?,
        czError: ResponseCallback<String>,
        loginFlowType: ResponseCallback<TwoFactorAuthCallbackData>?,
        phoneInfoVerificationCallback: ResponseCallback<String>?,
        confirmTrustedDevicePopUpCallback: Runnable?,
    ) {
        val loginType: String = LoginType.SOCIAL.type
        val loginMethod = userPreferences.getLoginIdMethod()
        authTokenLogin(
            activity!!,
            token,
            loginType,
            loginMethod?.method,
            ResponseCallback { _ ->
                notifyLoginStateObservers()
                onSuccess?.run()
            },
            ResponseCallback { notifyLoginStateObservers() },
            Runnable { notifyLoginStateObservers() },
            ResponseCallback { _ -> onFailure?.run() },
            ResponseCallback { notifyLoginStateObservers() },
            Runnable { notifyLoginStateObservers() },
            czError,
            null,
            loginFlowType,
            phoneInfoVerificationCallback,
            confirmTrustedDevicePopUpCallback,
        )
    }

    /**
     * Compares only the language code of the default locale with the user's culture string.
     * Example: locale "en" and culture "el" triggers a change. When no settings handler exists, it
     * returns false without changing anything.
     */
    fun updateLanguageIfChanged(response: BaseResponse<UserDto>): Boolean {
        val appLanguage = Locale.getDefault().language
        val userCulture = response.data.culture

        val isLanguageChanged =
            !userCulture.isNullOrEmpty() && appLanguage != userCulture

        if (isLanguageChanged) {
            val settingsHandler = appProperties.getSettingsHandler() ?: return false
            settingsHandler.changeLanguage(territoriesRepository.getCurrentTerritory(), userCulture.orEmpty(), false)
        }

        return isLanguageChanged
    }

    /**
     * Example: the server sends "Decimal", which becomes "decimal", and if oddsFormatter.name is
     * already "decimal" nothing changes. The result is true whenever the two differ, even if there
     * is no settings handler to apply the change.
     */
    fun updateOddsFormatIfChanged(loginResult: BaseResponse<UserDto>): Boolean {
        val newUserOddsFormat = loginResult.data.oddsFormat?.lowercase(Locale.getDefault()) ?: ""

        val currentUserOddsFormat = oddsFormatter.name
        val hasOddsFormatChanged =
            newUserOddsFormat.isNotEmpty() && currentUserOddsFormat != newUserOddsFormat

        if (hasOddsFormatChanged) {
            val settingsHandler = appProperties.getSettingsHandler()
            settingsHandler?.changeOddsFormat(newUserOddsFormat.lowercase(Locale.getDefault()), false)
        }
        return hasOddsFormatChanged
    }

    /**
     * Overwrites both keys with empty strings instead of removing them. getTrustedDeviceHeaders
     * treats an empty value as absent.
     */
    fun deleteTrustedDeviceToken() {
        coroutineScope.launch {
            try {
                sharedPreferences.logEvent("TRUSTED_DEVICE_TOKEN", "", 0L, false)
                sharedPreferences.logEvent("TRUSTED_DEVICE_EXPIRATION", "", 0L, false)
            } catch (e: Throwable) {
                Logger.log(
                    Log.INFO,
                    "SbCasinoUserHelper",
                    "Trusted device token delete failed: ${e.message}",
                )
            }
        }
    }

    /**
     * Each value is turned into its string form before extraction, so the String casts in
     * extractTrustedDeviceData hold, and a null value becomes "null". Parse errors are logged and
     * nothing is stored.
     */
    fun receiveJsonTrustedDeviceToken(jsonData: String) {
        coroutineScope.launch {
            try {
                val responseJson = parseStringMap(jsonData)
                val cookieResponse: MutableMap<String, Any?> = LinkedHashMap()
                for (key in responseJson.keys.filterNotNull()) {
                    cookieResponse[key] = responseJson.getValue(key).toString()
                }
                val trustedDeviceData = extractTrustedDeviceData(cookieResponse)
                if (trustedDeviceData != null) {
                    sharedPreferences.logEvent("TRUSTED_DEVICE_TOKEN", trustedDeviceData.first, 0L, false)
                    sharedPreferences.logEvent("TRUSTED_DEVICE_EXPIRATION", trustedDeviceData.second, 0L, false)
                }
            } catch (e: Throwable) {
                Logger.log(
                    Log.INFO,
                    "SbCasinoUserHelper",
                    "Trusted device token extraction failed: ${e.message}",
                )
            }
        }
    }

    /**
     * Registers only when push notifications are enabled in the user's settings.
     */
    fun registerPushNotifications() {
        if (userSettings.isPushNotificationsEnabled()) {
            pushNotificationHelper.registerPushToken(null, null)
        }
    }

    fun resetLogoutConfirmation() {
        coroutineScope.launch {
            _logoutConfirmation.emit(null)
        }
    }

    /**
     * Login types map FORM to "standard", AUTO to "permanent" and BIOMETRICS to "biometric". Any
     * other type, SOCIAL included, leaves out loginMethod. event_label is added only when a login
     * id method is known.
     */
    fun trackLoginSuccess(
        loginType: String?,
        loginIdMethod: LoginIdMethod?,
    ) {
        val analyticsEngine = analyticsEngineLazy.get()
        val event = LoginAnalytics()
        event.eventName = "Login"
        val parameters = event.properties
        parameters.putString("event_action", "Successful")
        parameters.putString("event_category", "Login")
        val googleAnalyticsLoginType =
            when (loginType) {
                LoginType.FORM.type -> "standard"
                LoginType.AUTO.type -> "permanent"
                LoginType.BIOMETRICS.type -> "biometric"
                else -> null
            }
        if (googleAnalyticsLoginType != null) {
            parameters.putString("loginMethod", googleAnalyticsLoginType)
        }
        if (loginIdMethod != null) {
            parameters.putString("event_label", loginIdMethod.label)
        }
        analyticsEngine.track(event)
    }

    /**
     * Central switch for both login and logout, where user is null. The HTTP cache and the betslip
     * settings are cleared first. Then user, isLoggedIn and loggedInFlow are set together, before
     * observers, logging and analytics hear of the change.
     */
    fun setLoggedInUser(user: UserDto?) {
        httpCacheInvalidator.invalidate()
        setBetslipSettings(null)
        this.user = user
        isLoggedIn = user != null
        _isLoggedInUserStateFlow.value = user != null

        val attributesBuilder = LogAttributes()
        // The logged-in attribute reflects whether a user is set.
        attributesBuilder.put(CustomKey.METADATA_LOGGED_IN, (user != null).toString())
        Logger.setAttributes(attributesBuilder)

        notifyLoginStateObservers()
        // An empty id is set on logout, while analytics receives a null id.
        Logger.setUserId(user?.customerId?.toString() ?: "")
        val customerId = user?.customerId?.toString()
        AnalyticsHelper.setUserId(customerId)
        AnalyticsHelper.setUserLoggedIn(customerId != null)

        val isUserLoggedIn = this.user != null
        isLoggedInCached = isUserLoggedIn
        // The preference is written later on IO, but isLoggedInCached is already updated, so
        // hasSavedLogin sees the new state at once.
        coroutineScope.launch(dispatcherProvider.ioDispatcher) {
            sharedPreferences.putBoolean("IS_LOGGED_IN", isUserLoggedIn)
        }
        notifyUserPopups(user)
        // After a login the user is refetched immediately, so the login response's user is soon
        // replaced by full details.
        if (user != null) {
            refreshUserSession(null, null)
        }
        // Betslip settings were cleared at the top, so they are fetched again for the new state.
        // Casino builds skip the fetch and keep them null.
        fetchBetslipSettings()
        betSlip.onLoginStateChanged()
    }

    /**
     * Sends the current user's logoutPopup, or null when there is none. It has to run before
     * setLoggedInUser(null) clears the user, or the pop-up is lost.
     */
    fun notifyLogoutPopup() {
        val logoutPopup = user?.logoutPopup
        setChanged()
        notifyObservers(logoutPopup)
    }

    /**
     * When the user is neither logged in nor has a saved login, no network call is made. Otherwise
     * the push provider is unregistered and the server logout runs. Both logout callbacks, and a
     * false return, release isLoginFlowActive and clear the user. An empty device token sends no
     * push options.
     */
    fun performLogout() {
        if (isLoginFlowActive) {
            return
        }
        isLoginFlowActive = true
        val pushToken = pushNotificationHelper.pushConfig.deviceToken
        val options =
            if (pushToken.isEmpty()) {
                null
            } else {
                PushNotificationOptionsDto(pushToken, null, 4)
            }
        if (!isLoggedIn && !hasSavedLogin()) {
            isLoginFlowActive = false
        } else {
            pushNotificationHelper.unregisterPushProvider()
            val onLogoutFinished =
                Runnable {
                    isLoginFlowActive = false
                    setLoggedInUser(null)
                }
            if (!networkServiceController.logout(options, { onLogoutFinished.run() }, { onLogoutFinished.run() })) {
                onLogoutFinished.run()
            }
        }
        // Every call that passes the first guard blanks the chat token and sets logoutCompleted to
        // true, even when no network logout was needed.
        setLoginId("")
        _logoutCompleted.value = true
    }

    /**
     * The user's count and the flow are updated together. With no user, only the flow changes.
     */
    fun updateUnreadMessagesCount(count: Int) {
        user?.numOfUnreadMessage = count
        _notificationCount.value = NotificationCountState.NewCount(count)
    }

    /**
     * Refreshes the reality-check configuration only when time limits are off in the local
     * configuration, and it does so in a launched coroutine.
     */
    fun refreshResponsibleGamingConfig() {
        if (!localConfiguration.getConfiguration().responsibleGamingConfiguration.timeLimits) {
            if (responsibleGamingHelperLazy.get() != null) {
                coroutineScope.launch { responsibleGamingHelperLazy.get()?.refreshRealityCheckConfiguration() }
            }
        }
    }

    /**
     * Saves the SID only when current-login counting is on and the response carries one. getSid
     * reads it back for the next login under the same gate.
     */
    fun storeSessionId(response: BaseResponse<UserDto>) {
        if (localConfiguration.getConfiguration().isCurrentLoginCountEnabled && response.data.sid != null) {
            userSettings.defaultDataStoreHelper.addPreference(response.data.sid, "SID")
        }
    }

    /**
     * The toast is cleared before the server call, so it stays hidden even if acknowledgement
     * fails. An Exception from that call is only logged.
     */
    fun acknowledgeNetLossToast() {
        coroutineScope.launch {
            _netLossToast.emit(null)
            try {
                networkServiceController.acknowledgeNetLossNotification()
            } catch (e: Exception) {
                Logger.log(
                    Log.INFO,
                    "SbCasinoUserHelper",
                    "acknowledgeNetLossNotification failed: ${e.message}",
                )
            }
        }
    }

    companion object {
        /** Set when the SbCasinoUserHelper is created. */
        private lateinit var current: SbCasinoUserHelper

        /** The user helper made at startup, for callers that are not injected (SessionManager.getInstance()). */
        @JvmStatic
        fun getInstance(): SbCasinoUserHelper = current

        /**
         * Finds the trusted device token and its expiration among the cookies and
         * returns them as "key,value" pairs, or null if either is missing.
         */
        fun extractTrustedDeviceData(cookiesMap: Map<String, Any?>?): Pair<String, String>? {
            if (cookiesMap == null) {
                return null
            }
            // Example: {"kz_trusted_device_7": "abc", "kz_trusted_device_7_expires": "99"} gives
            // ("kz_trusted_device_7,abc", "kz_trusted_device_7_expires,99"). When several keys
            // match, the first in the map's iteration order wins.
            val tokenKey =
                cookiesMap.keys.firstOrNull {
                    it.contains("kz_trusted_device_") && !it.contains("_expires")
                }
            val tokenExpirationKey =
                cookiesMap.keys.firstOrNull {
                    it.contains("kz_trusted_device_") && it.contains("_expires")
                }
            if (tokenExpirationKey.isNullOrEmpty() || tokenKey.isNullOrEmpty()) {
                return null
            }
            // Both values must be Strings, or the cast throws ClassCastException.
            // receiveJsonTrustedDeviceToken converts its values to strings first for this reason.
            val tokenValue = cookiesMap.getValue(tokenKey) as String
            val tokenExpirationValue = cookiesMap.getValue(tokenExpirationKey) as String
            return Pair(
                "$tokenKey,$tokenValue",
                "$tokenExpirationKey,$tokenExpirationValue",
            )
        }
    }
}
