/*
 * Keeps the signed-in user's open and settled bets in coroutine state flows and runs the cashout
 * requests along with their status updates. A single polling coroutine repeatedly calls
 * fetchOpenBetsTask, which rebuilds the by-id and by-event indexes and the bonus offer map under
 * fetchMutex and then publishes a Loaded state. Foreground, login, push-connection and cashout
 * callbacks decide when that loop is restarted, stopped or slowed, and the poll interval is read
 * again before every wait. Cashout results are emitted on cashoutStatusFlow and attached to the
 * current open bets state. Polling starts only once initialize has registered the foreground
 * listener.
 */
package gr.valdelor.sportsbook.myBets.repository

import com.selrinix.network.utils.StatusCode
import com.selrinix.utils.BetsHelperLifeCycleCodeEnums
import com.selrinix.utils.enums.Product
import com.selrinix.utils.format.odds.OddsFormatter
import com.selrinix.utils.tracking.ProductTracker
import com.selrinix.utils.concurrency.DispatcherProvider
import com.selrinix.utils.concurrency.batchUntilThreshold
import com.selrinix.android_utils.chronos.TimeWrapper
import com.selrinix.android_utils.connectivity.ConnectivityChecker
import com.selrinix.android_utils.resources.StringResources
import com.selrinix.datastore.BaseDataStore
import com.selrinix.logging.Logger

import common.enums.AppType
import common.helpers.FullStoryHelper
import common.helpers.BuildConfigWrapper
import common.helpers.ForegroundDetector
import common.helpers.LocalConfiguration
import common.helpers.AnalyticsEventListener
import common.helpers.analytics.myBets.MyBetsAnalytics
import common.helpers.coroutines.RealTimeConfigurationHelper
import common.helpers.pushcashout.PushCashoutListenerRegistry
import common.helpers.serializers.GsonSerializer
import common.interfaces.UserHelperIf
import common.models.CashoutUpdateDto
import common.models.CashoutError
import common.listeners.pushservice.pushcashout.CashoutPushListener

import gr.valdelor.sportsbook.helpers.BetBonusOffersHelper
import gr.valdelor.sportsbook.models.BetDto
import gr.valdelor.sportsbook.models.CashoutErrorDto
import gr.valdelor.sportsbook.models.CashoutStatusDto
import gr.valdelor.sportsbook.models.HistorySelectionDto
import gr.valdelor.sportsbook.models.options.CashoutOptions
import gr.valdelor.sportsbook.myBets.models.CashoutErrorCode
import gr.valdelor.sportsbook.myBets.models.CashoutStatusType
import gr.valdelor.sportsbook.myBets.models.CashoutType
import gr.valdelor.sportsbook.myBets.models.NetworkResult
import gr.valdelor.sportsbook.myBets.models.CashoutStatus
import gr.valdelor.sportsbook.myBets.models.state.BetsState
import gr.valdelor.sportsbook.myBets.network.BetsNetworkApi
import gr.valdelor.sportsbook.viewModels.CustomerPushConfig

import com.betano.sportsbook.R

import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Repository for the open and settled bets.
 *
 * Polls the open bets through [BetsNetworkApi], with an interval that depends on the number of
 * active subscribers and on the push connection state, and handles the cashout requests and
 * their status updates.
 */
class BetsRepositoryImpl(

    private val betsNetworkInterface: BetsNetworkApi,
    dispatcherProvider: DispatcherProvider,

    private val mUserHelper: UserHelperIf,
    val localConfiguration: LocalConfiguration,
    private val betsOfferHelper: BetBonusOffersHelper,
    val fullStoryHelper: FullStoryHelper,
    val realTimeConfigurationHelper: RealTimeConfigurationHelper,
    val pushCashOutHelper: PushCashoutListenerRegistry,
    private val timeWrapper: TimeWrapper,
    private val analyticsEngine: AnalyticsEventListener,
    private val mBackgroundManager: ForegroundDetector,
    val serializerHelper: GsonSerializer,
    private val defaultDataStore: BaseDataStore,
    private val buildConfigWrapper: BuildConfigWrapper,
    private val resourceProvider: StringResources,
    private val oddsFormatter: OddsFormatter,
    val userJourneyTracker: ProductTracker,
    private val connectivityMonitor: ConnectivityChecker

) : MyBetsStateHolder,
    CashoutPushListener,
    ForegroundDetector.ForegroundListener {

    /**
     * Raised by addSubscriber and lowered by removeSubscriber, with no bounds check. Only
     * getPollingIntervalMillis reads it, and any value of zero or below selects the slow
     * configured interval.
     */
    private var activeSubscribers = 0

    /**
     * Raised only inside retry and never reset in this class, so recovery stops for good once it
     * passes RETRY_LIMIT.
     */
    override var recoveryAttempts = 0
        private set

    /**
     * Holds the coroutine that collects the login state while the app is in the foreground. It is
     * cancelled on background, and initialize looks at it to avoid starting a second collector.
     */
    private var foregroundJob: Job? = null
    /**
     * Holds the one running poll loop. startOpenBetsPolling cancels the old job before it assigns
     * a new one, so two loops never overlap through that path.
     */
    var pollingJob: Job? = null
    var refreshJob: Job? = null
    /**
     * Time of the last successful fetch or accepted manual refresh. Resetting it to 0 makes the
     * next manual refresh skip the throttle in refreshOpenBets.
     */
    private var lastRefreshTime = 0L

    /** Token of the last open bets response, sent with the next open bets request. */
    var lastSyncToken: String? = null

    /** When set, polling uses the push fallback interval instead of the real-time configuration one. */
    private var slowPollingEnabled = false
    /**
     * Set by refreshOpenBetsOnce. The next successful fetch then copies the published state into
     * loadingState and clears this flag.
     */
    private var forceRefresh = false

    /**
     * SupervisorJob lets one launched fetch or cashout coroutine fail without cancelling its
     * siblings or the eagerly shared betsFlow.
     */
    val coroutineScope = CoroutineScope(SupervisorJob() + dispatcherProvider.defaultDispatcher)

    /**
     * Push configuration read by onConnected, onConnectionClosed and the fallback poll interval.
     * When it is null, onConnected returns without changing polling.
     */
    var viewState: CustomerPushConfig? = CustomerPushConfig()


    /**
     * Rebuilt from scratch on every successful open bets response while fetchMutex is held, so it
     * holds only the latest response's bets.
     */
    val openBetsById = mutableMapOf<String, BetDto>()
    /**
     * Maps an event id to the open bets that have a leg item in that event. It is filled by
     * indexBetEvents and copied out as an immutable snapshot for the published state.
     */
    private val openBetsByEventId = mutableMapOf<String, MutableList<BetDto>>()
    /**
     * Only ever added to, never cleared. Offers built from both open and settled responses
     * therefore add up, and a later entry with the same key replaces an earlier one.
     */
    private val bonusOffers = mutableMapOf<String, BetDto>()
    /**
     * Guards the three maps above, because fetches and settled refreshes run in separate
     * coroutines on the default dispatcher.
     */
    val fetchMutex = Mutex()


    /**
     * Raw cashout push updates. Only the fact that one arrives is used, because the batched flow
     * below throws the payload away.
     */
    private val cashoutUpdateEvents = MutableSharedFlow<CashoutUpdateDto>()
    /**
     * Has no replay, so a status emitted while nothing is collecting is not delivered later.
     */
    private val cashoutStatusEvents = MutableSharedFlow<CashoutStatus>()


    override val cashoutStatusFlow: SharedFlow<CashoutStatus> = cashoutStatusEvents


    /**
     * Updated from the open bets state only when a forced refresh completes. It lets loadingState
     * show the result of an explicit one-off refresh rather than every poll.
     */
    private val openBetsStateFlow = MutableStateFlow<BetsState>(BetsState.Idle())
    /**
     * The main open bets state. Each successful fetch sets it, and cashout results copy it with a
     * new cashout status attached.
     */
    val openBetsMutableState = MutableStateFlow<BetsState>(BetsState.Idle())
    override val loadingState: StateFlow<BetsState> = openBetsStateFlow

    /**
     * Each batch of cashout push updates re-emits the current open bets state into betsFlow. Push
     * updates therefore prompt the UI to read the state again without changing the bets
     * themselves.
     */
    private val cashoutUpdateFlow = cashoutUpdateEvents.batchUntilThreshold()
        .map { openBetsMutableState.value }

    private val settledMutableState = MutableStateFlow<BetsState>(BetsState.Idle())
    override val settledBetsState: StateFlow<BetsState> = settledMutableState


    /**
     * Starts as an empty map rather than null. It is then set to each snapshot that was built
     * successfully.
     */
    private val bonusOffersState = MutableStateFlow<Map<String, BetDto>?>(emptyMap())
    override val bonusOffersFlow: StateFlow<Map<String, BetDto>?> = bonusOffersState


    /**
     * Reports 0 while logged out. While logged in it reports the size of a Loaded state's bet
     * list, and for other states it falls back to getOpenBetsCount. distinctUntilChanged stops
     * repeated counts from re-emitting.
     */
    override val openBetsCountFlow: Flow<Int> = combine(
        openBetsMutableState,
        mUserHelper.getLoginStateFlow()
    ) { currentState, isLoggedIn ->
        if (isLoggedIn) {
            // The exhaustive when in refreshOpenBets shows that BetsState has exactly three kinds:
            // Loaded, Error and Idle.
            if (currentState is BetsState.Loaded) currentState.betsDto.bets.size
            else getOpenBetsCount()
        } else {
            0
        }
    }
        .distinctUntilChanged()


    /**
     * Merges direct state changes with push-triggered re-emissions. Eager sharing means the flow
     * is collected as soon as the repository is built, whether or not anyone observes it.
     */
    override val betsFlow: StateFlow<BetsState> = merge(openBetsMutableState, cashoutUpdateFlow)
        .stateIn(
            scope = coroutineScope,
            started = SharingStarted.Eagerly,
            initialValue = BetsState.Idle()
        )


    override fun addSubscriber() {
        activeSubscribers++
    }

    override fun removeSubscriber() {
        activeSubscribers--
    }

    /**
     * A manual refresh inside the timeout does not fetch. It restarts polling with a delay and
     * republishes the current Loaded contents. For example, with the 5000 ms default and a refresh
     * that succeeded 3000 ms ago, 3000 < 5000 takes the throttled path. Any other call clears the
     * sync token and fetches at once.
     */
    override fun refreshOpenBets(isManualRefresh: Boolean) {
        val refreshTimeout = localConfiguration
            .getConfiguration().betsConfiguration?.manualRefreshTimeoutInMillis ?: 5000L
        val timePassed = timeWrapper.currentTimeMillis() - lastRefreshTime
        if (isManualRefresh && timePassed < refreshTimeout) {
            startOpenBetsPolling(false)
            // Builds a new Loaded from the same four fields, keeping the attached cashoutStatus.
            // Error and Idle states are assigned back unchanged.
            openBetsMutableState.value = when (val betsState = openBetsMutableState.value) {
                is BetsState.Loaded -> BetsState.Loaded(
                    betsState.betsDto,
                    betsState.bonusOffers,
                    betsState.betsByEventId,
                    betsState.cashoutStatus
                )
                is BetsState.Error, is BetsState.Idle -> betsState
            }
            return
        }
        lastRefreshTime = timeWrapper.currentTimeMillis()
        // Without a sync token, the next getOpenBets request is sent with null instead of the
        // previous response's token.
        lastSyncToken = null
        startOpenBetsPolling(true)
    }


    /**
     * With startPolling the forced fetch happens on the first pass of a restarted loop. Otherwise
     * a single fetch runs outside the loop with isPolling false, so it skips the casino product
     * check in fetchOpenBetsTask.
     */
    override fun refreshOpenBetsOnce(startPolling: Boolean) {
        forceRefresh = true
        if (startPolling) {
            startOpenBetsPolling(true)
            return
        }
        coroutineScope.launch {
            fetchOpenBetsTask(false)
        }
    }


    override fun refreshSettledBets() {
        // Settled bets are fetched only when the user is logged in and the app is in the
        // foreground. Otherwise the call does nothing and the current settled state stays.
        if (!(isUserLoggedIn() && mBackgroundManager.isInForeground)) {
            return
        }
        coroutineScope.launch {
            settledMutableState.apply {
                when (val result = betsNetworkInterface.getSettledBets()) {
                    is NetworkResult.Success -> {
                        var bonusOffersMap: Map<String, BetDto>? = null
                        try {
                            // Settled responses feed the same accumulating bonusOffers map as open
                            // bets, so bonusOffersFlow reflects both.
                            bonusOffersMap = fetchMutex.withLock {
                                bonusOffers.putAll(betsOfferHelper.getBonusOffers(result.data.betsDto, true))
                                bonusOffers.toMap()
                            }
                            bonusOffersState.value = bonusOffersMap
                        } catch (exception: Exception) {
                            Logger.logException(4, "BetsRepository", exception)
                            // The settled bets are still shown, with whatever bonus offers were built
                            bonusOffersMap = fetchMutex.withLock { bonusOffers.toMap() }
                        }
                        // This uses the two-argument Loaded constructor, so there is no event
                        // index or cashout status for settled bets.
                        value = BetsState.Loaded(
                            result.data.betsDto,
                            bonusOffersMap
                        )
                    }
                    is NetworkResult.Error -> {
                        Logger.logException(4, "BetsRepository", result.exception)
                        value = BetsState.Error(result.exception)
                    }
                }
            }
        }
    }


    /**
     * Recovers only while betsFlow has no bets DTO. The check uses <= RETRY_LIMIT, so the counter
     * passes at 0, 1, 2 and 3, which allows four recoveries before the counter reaches 4 and
     * further calls do nothing.
     */
    override fun retry() {
        if (betsFlow.value.currentBetsDto() == null &&
            recoveryAttempts <= RETRY_LIMIT) {
            lastRefreshTime = 0L
            lastSyncToken = null
            startOpenBetsPolling(true)
            Logger.log(4, "Generic", "BetsHelper recover ${++recoveryAttempts}")
        }
    }


    override fun findBet(betId: String): BetDto? {
        // Open bets are searched first and settled bets only when the open list has no match. If a
        // bet id appears in both lists, the open copy wins.
        return betsFlow.value.currentBetsDto()?.bets?.firstOrNull { it.betId == betId }
            ?: settledBetsState.value.currentBetsDto()?.bets?.firstOrNull { it.betId == betId }
    }


    /**
     * Only the ALL and SPORTSBOOK app types take part. A login collector already running is left
     * alone. A null or cancelled foregroundJob starts a new one by calling onBecameForeground
     * directly.
     */
    override fun initialize() {
        val product = buildConfigWrapper.product
        if (product == AppType.ALL || product == AppType.SPORTSBOOK) {
            mBackgroundManager.addListener(this)
            val job = foregroundJob
            if (job == null || job.isCancelled) {
                onBecameForeground()
            }
        }
    }


    /**
     * Ignored in the background. In the foreground it switches to the slower fallback interval and
     * polls at once.
     */
    override fun onRetry() {
        if (!mBackgroundManager.isInForeground) {
            Logger.logMessage("BetsHelper onRetry not foreground")
            return
        }
        slowPollingEnabled = true
        startOpenBetsPolling(true)
        val lifeCycleCode = BetsHelperLifeCycleCodeEnums.START_9
        fullStoryHelper.sendEvent(lifeCycleCode.type, lifeCycleCode.position)
    }

    /**
     * This only changes the interval that the next poll cycle reads. It does not restart the loop.
     */
    override fun onConnectionError() {
        slowPollingEnabled = true
    }


    /**
     * Cancels both coroutines and the poll loop. stopOpenBetsPolling also drops the sync token, so
     * the first fetch after returning is made without one.
     */
    override fun onBecameBackground() {
        refreshJob?.cancel()
        foregroundJob?.cancel()
        stopOpenBetsPolling()
    }

    /**
     * Every login-state emission restarts or stops polling. A true value cancels the running loop
     * and fetches immediately, and a false value stops it.
     */
    override fun onBecameForeground() {
        foregroundJob?.cancel()
        foregroundJob = coroutineScope.launch {
            mUserHelper.getLoginStateFlow().collect { isLoggedIn ->
                if (isLoggedIn) {
                    startOpenBetsPolling(true)
                } else {
                    stopOpenBetsPolling()
                }
            }
        }
    }


    /**
     * A live push connection turns slow polling off. Polling also stops entirely unless
     * cashoutConfig.pollingEnabled is exactly true, and a null config counts as disabled.
     */
    override fun onConnected() {
        val viewState = viewState ?: return
        slowPollingEnabled = false
        if (viewState.cashoutConfig?.pollingEnabled != true) {
            stopOpenBetsPolling()
            val lifeCycleCode = BetsHelperLifeCycleCodeEnums.STOP_4
            fullStoryHelper.sendEvent(lifeCycleCode.type, lifeCycleCode.position)
        }
    }

    /**
     * When the push connection closes in the foreground, polling resumes immediately. It uses the
     * fallback interval only if viewState.enabled is true, and a null viewState means the
     * real-time interval.
     */
    override fun onConnectionClosed() {
        if (!mBackgroundManager.isInForeground) {
            Logger.logMessage("BetsHelper onConnectionClosed not foreground")
            return
        }
        slowPollingEnabled = viewState?.enabled ?: false
        startOpenBetsPolling(immediate = true)
        val lifeCycleCode = BetsHelperLifeCycleCodeEnums.START_10
        fullStoryHelper.sendEvent(lifeCycleCode.type, lifeCycleCode.position)
    }


    /**
     * Emitting is done in a new coroutine because emit suspends and this callback is not a suspend
     * function.
     */
    override fun cashOutUpdate(message: CashoutUpdateDto) {
        coroutineScope.launch {
            cashoutUpdateEvents.emit(message)
        }
    }

    /**
     * Each cashout push event below restarts polling with an immediate fetch so the open bets
     * reflect the change, then records its own lifecycle event.
     */
    override fun onCashoutOpened(message: CashoutUpdateDto) {
        startOpenBetsPolling(true)
        val lifeCycleCode = BetsHelperLifeCycleCodeEnums.START_8
        fullStoryHelper.sendEvent(lifeCycleCode.type, lifeCycleCode.position)
    }

    override fun onCashoutSettled(message: CashoutUpdateDto) {
        startOpenBetsPolling(true)
        val lifeCycleCode = BetsHelperLifeCycleCodeEnums.START_6
        fullStoryHelper.sendEvent(lifeCycleCode.type, lifeCycleCode.position)
    }


    override fun onCashoutCancelled(message: CashoutUpdateDto) {
        startOpenBetsPolling(true)
        val lifeCycleCode = BetsHelperLifeCycleCodeEnums.START_7
        fullStoryHelper.sendEvent(lifeCycleCode.type, lifeCycleCode.position)
    }

    override fun onRefreshRequested(message: Any) {
        startOpenBetsPolling(true)
    }


    /**
     * Chooses the interval from the subscriber count and slow-polling flag. For example, with 2
     * subscribers and slow polling on, it uses the fallback interval, or 8000 ms when none is
     * configured. With slow polling off it uses the real-time configuration value. With no
     * subscribers it uses the configured open bets slow interval.
     */
    fun getPollingIntervalMillis(): Long {
        val pollingIntervalMillis: Long = when {
            activeSubscribers > 0 -> {
                if (slowPollingEnabled) {
                    viewState?.cashoutConfig?.pollingFallbackIntervalMilliseconds ?: 8000L
                } else {
                    realTimeConfigurationHelper.pollingIntervalMillis.value
                }
            }
            else -> localConfiguration
                .getConfiguration().openBetsSlowPollingInterval.toLong()
        }
        return pollingIntervalMillis
    }

    /**
     * With immediate false the first fetch waits one interval. The loop runs until it is
     * cancelled. A skipped or failed fetch does not end it, and the interval is read again before
     * each wait so configuration changes apply on the next cycle.
     */
    private fun startOpenBetsPolling(immediate: Boolean) {
        pollingJob?.cancel()
        pollingJob = coroutineScope.launch {
            if (!immediate) {
                delay(getPollingIntervalMillis())
            }
            while (true) {
                fetchOpenBetsTask(true)
                delay(getPollingIntervalMillis())
            }
        }
    }

    /**
     * Clearing the token means any restart begins with a request sent without a sync token.
     */
    fun stopOpenBetsPolling() {
        pollingJob?.cancel()
        pollingJob = null
        lastSyncToken = null
    }


    /**
     * The error path builds a status from the error body, or falls back to one carrying only the
     * cashout type of the passed status. Either way the stored cashout params key is cleared
     * afterwards. A successful response goes to handleCashoutStatus, the same handler doCashout
     * uses.
     */
    override fun getCashoutStatus(
        params: ArrayList<String>,
        status: CashoutStatusDto?,
        betId: String?,
    ) {
        coroutineScope.launch {
            when (val result = betsNetworkInterface.getCashoutStatus(params)) {
                is NetworkResult.Error -> {
                    val matchedError = result.data?.let {
                        CashoutStatus.fromDto(it)
                    }
                        ?: CashoutStatus(
                            cashoutType = CashoutType.fromType(status?.cashoutType)
                        )
                    // A cancelled status goes through onCashoutRejected, which also restarts
                    // polling. Any other status is only emitted and attached to the open bets
                    // state.
                    if (matchedError.status == CashoutStatusType.CANCELLED) {
                        onCashoutRejected(matchedError)
                    } else {
                        notifyCashoutCompleted(matchedError)
                    }
                    defaultDataStore.clearKey(CASHOUT_STATUS_PARAMS)
                }
                is NetworkResult.Success -> handleCashoutStatus(result.data, betId)
            }
        }
    }


    /**
     * Turns server cashout errors into display entries in their original order. A null or empty
     * list returns an empty list, an entry with a null errorCode gets an empty message, and codes
     * missing from cashoutErrorMap fall back to UNKNOWN and so to the generic message.
     */
    fun mapCashoutErrors(errors: List<CashoutError>?, bet: BetDto): ArrayList<CashoutErrorDto> {
        val cashoutErrors = ArrayList<CashoutErrorDto>()
        if (errors.isNullOrEmpty()) {
            return cashoutErrors
        }
        for (error in errors) {
            val errorCode = error.errorCode
            val message = if (errorCode != null) {
                val code = CashoutErrorCode.cashoutErrorMap[errorCode] ?: CashoutErrorCode.UNKNOWN
                when (code) {
                    CashoutErrorCode.SUPER_ODDS ->
                        resourceProvider.getString(R.string.pushCashout_error___zero_rake_market)
                    CashoutErrorCode.AMOUNT_TOO_LOW ->
                        resourceProvider.getFormattedString(
                            R.string.pushCashout_error___amount_too_low,
                            error.minimumCashoutAmount,
                            error.cashoutAmount
                        )
                    // break leaves only the innermost selections loop, so the search goes on
                    // through the other leg items. If several selections share the id, the last
                    // match decides the text.
                    CashoutErrorCode.SELECTIONS_SUSPENDED -> {
                        var selection: HistorySelectionDto? = null
                        var isComboLeg = false
                        for (leg in bet.legs) {
                            for (legItem in leg.legItems) {
                                for (candidate in legItem.selections) {
                                    if (candidate.id == error.selectionId) {
                                        isComboLeg = legItem.comboLegType == 1
                                        selection = candidate
                                        break
                                    }
                                }
                            }
                        }
                        // A combo leg (comboLegType 1) is shown as "market | description". Other
                        // legs are shown as "description @odds" with formatted odds. When no
                        // selection matches the error's id, the text is "-".
                        val selectionText = if (selection != null) {
                            if (isComboLeg) {
                                "${selection.market} | ${selection.description}"
                            } else {
                                "${selection.description} @${oddsFormatter.formatOdds(selection.odds)}"
                            }
                        } else {
                            "-"
                        }
                        resourceProvider.getFormattedString(
                            R.string.pushCashout_error___selections_suspended,
                            selectionText
                        )
                    }
                    CashoutErrorCode.ALREADY_SETTLED ->
                        resourceProvider.getString(R.string.pushCashout_error___already_settled)
                    CashoutErrorCode.CASHOUT_JUST_DONE,
                    CashoutErrorCode.CASHOUT_IN_PROGRESS ->
                        resourceProvider.getString(R.string.pushCashout_error___in_progress)
                    CashoutErrorCode.PARKED ->
                        resourceProvider.getString(R.string.pushCashout_error___parked)
                    CashoutErrorCode.CASHOUT_VALUE_CHANGED ->
                        resourceProvider.getString(R.string.pushCashout_error__cashout_Value_changed)
                    CashoutErrorCode.CASHOUT_NO_SINGLE_BET ->
                        resourceProvider.getString(R.string.pushCashout_error___single)
                    CashoutErrorCode.CASHOUT_AT_LEAST_ONE_SELECTION_SETTLED ->
                        resourceProvider.getString(R.string.pushCashout_error___at_least_one_selection)
                    CashoutErrorCode.NO_CASHOUT_COVERAGE ->
                        resourceProvider.getNoCashoutCoverageMessage()
                    else ->
                        resourceProvider.getString(R.string.pushCashout_error___generic_message)
                }
            } else {
                ""
            }
            // The first field is errorCode.toString(), so a null errorCode becomes the string
            // "null" while the second field stays null.
            cashoutErrors.add(
                CashoutErrorDto(
                    error.errorCode.toString(),
                    error.errorCode,
                    error.selectionId,
                    message,
                    error.minimumCashoutAmount,
                    error.cashoutAmount
                )
            )
        }
        return cashoutErrors
    }


    /**
     * Adds the bet once per leg item, so a bet with two leg items in event E appears twice in E's
     * list. The caller must hold fetchMutex because the shared index is changed here.
     */
    private fun indexBetEvents(bet: BetDto) {
        bet.legs.flatMap { it.legItems }.forEach { legItem ->
            if (openBetsByEventId.containsKey(legItem.eventId)) {
                openBetsByEventId[legItem.eventId]?.add(bet)
            } else {
                openBetsByEventId[legItem.eventId] = mutableListOf(bet)
            }
        }
    }


    /**
     * Reads the login flow's current value directly, without suspending.
     */
    fun isUserLoggedIn(): Boolean = mUserHelper.getLoginStateFlow().value


    /**
     * A null options object is ignored. Polling stops before the request, which also clears the
     * sync token. Only an ACCEPTED or CANCELLED outcome restarts it, through handleCashoutStatus
     * or onCashoutRejected.
     */
    override fun doCashout(options: CashoutOptions?) {
        if (options == null) {
            return
        }
        val betId = options.betId
        val cashoutType = options.cashoutType
        coroutineScope.launch {
            stopOpenBetsPolling()
            val lifeCycleCode = BetsHelperLifeCycleCodeEnums.STOP_3
            fullStoryHelper.sendEvent(lifeCycleCode.type, lifeCycleCode.position)

            when (val result = betsNetworkInterface.cashout(options)) {
                is NetworkResult.Error -> {
                    val matchedError = result.data?.let {
                        CashoutStatus.fromDto(it)
                    }
                        ?: CashoutStatus(
                            cashoutType = CashoutType.fromType(cashoutType)
                        )
                    if (matchedError.status == CashoutStatusType.CANCELLED) {
                        onCashoutRejected(matchedError)
                    } else {
                        notifyCashoutCompleted(matchedError)
                    }
                    defaultDataStore.clearKey(CASHOUT_STATUS_PARAMS)
                }
                is NetworkResult.Success -> {
                    val status = result.data
                    handleCashoutStatus(status, betId)
                    // Params are stored only for a non-empty betId and cashoutId with an amount
                    // above zero. The write runs in its own coroutine, so it can finish after this
                    // branch returns.
                    if (status != null && !betId.isNullOrEmpty()) {
                        val cashoutId = status.cashoutId
                        if (!cashoutId.isNullOrEmpty() && status.cashoutAmount > 0.0) {
                            val params = buildCashoutParams(betId, status)
                            coroutineScope.launch {
                                defaultDataStore.putValue(CASHOUT_STATUS_PARAMS, params)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds query-style parameters. For example, betId B1, cashoutId C9 and amount 12.5 give
     * betId=B1, cashoutId=C9 and amount=12.500000. %f prints six decimals, and Locale.UK keeps the
     * decimal point a dot. A null cashoutId or status prints the text null.
     */
    fun buildCashoutParams(betId: String?, status: CashoutStatusDto?): ArrayList<String> {
        return arrayListOf(
            String.format(Locale.getDefault(), "betId=%s", betId ?: ""),
            String.format(Locale.getDefault(), "cashoutId=%s", status?.cashoutId),
            String.format(Locale.UK, "amount=%f", status?.cashoutAmount)
        )
    }


    /**
     * ACCEPTED publishes the status and restarts polling, CANCELLED goes to onCashoutRejected,
     * PENDING is only emitted without touching the open bets state, and a null status is ignored.
     */
    private fun handleCashoutStatus(result: CashoutStatusDto?, betId: String?) {
        val cashoutStatus = CashoutStatus.fromDto(result)

        when (cashoutStatus.status) {
            CashoutStatusType.ACCEPTED -> {
                notifyCashoutCompleted(cashoutStatus)
                startOpenBetsPolling(true)
                if (cashoutStatus.cashoutType == CashoutType.CREDIT_CASHOUT) {
                    val event = MyBetsAnalytics()
                        .createEvent("Credit Cashout", "Credit Cashout Attempt Succeeded").event
                    analyticsEngine.logEvent(event)
                }
            }
            CashoutStatusType.CANCELLED -> onCashoutRejected(cashoutStatus)
            CashoutStatusType.PENDING -> {
                coroutineScope.launch {
                    cashoutStatusEvents.emit(CashoutStatus.fromDto(result))
                }
            }
            null -> Unit
        }
    }

    /**
     * Publishes the rejected status the same way as a completed one and then restarts polling with
     * an immediate fetch. Only credit cashouts also log an analytics event.
     */
    private fun onCashoutRejected(status: CashoutStatus) {
        notifyCashoutCompleted(status)
        startOpenBetsPolling(true)
        if (status.cashoutType == CashoutType.CREDIT_CASHOUT) {
            val event = MyBetsAnalytics()
                .createEvent("Credit Cashout", "Credit Cashout Attempt Rejected").event
            analyticsEngine.logEvent(event)
        }
    }

    /**
     * Emits first and then attaches the status to a Loaded state, keeping its bets, offers and
     * index. Idle and Error states are left as they are, so the status is not attached to them.
     */
    private fun notifyCashoutCompleted(status: CashoutStatus) {
        coroutineScope.launch {
            cashoutStatusEvents.emit(status)
            openBetsMutableState.update { state ->
                when (state) {
                    is BetsState.Loaded -> {
                        BetsState.Loaded(state.betsDto, state.bonusOffers, state.betsByEventId, status)
                    }
                    else -> state
                }
            }
        }
    }


    /**
     * Returns quietly while logged out, in the background or offline. A polling call also returns
     * while the casino product is active. The loop keeps running in all these cases.
     */
    suspend fun fetchOpenBetsTask(isPolling: Boolean) {
        if (!isUserLoggedIn() ||
            (isPolling && userJourneyTracker.productState.value == Product.CASINO) ||
            !mBackgroundManager.isInForeground ||
            !connectivityMonitor.isOnline()
        ) {
            return
        }

        // The count is read before the response replaces the state, so the comparison at the end
        // can detect a change in the number of open bets.
        val currentCount = getOpenBetsCount()

        when (val networkResult = betsNetworkInterface.getOpenBets(lastSyncToken)) {
            is NetworkResult.Error -> {
                // A NotModified response keeps the sync token and refresh time. Any other error
                // drops both, so the next request goes without a token and a manual refresh is not
                // throttled.
                if (networkResult.data != StatusCode.NotModified.code) {
                    lastSyncToken = null
                    lastRefreshTime = 0L
                    Logger.logException(4, "BetsRepository", networkResult.exception)
                }
                return
            }

            is NetworkResult.Success -> {
                val betsDto = networkResult.data.betsDto

                // Both indexes are cleared and refilled in one locked block so no reader sees a
                // half-built index. The immutable copy becomes part of the published state.
                val betsByEventId = fetchMutex.withLock {
                    openBetsById.clear()
                    openBetsByEventId.clear()

                    betsDto.bets.forEach { bet ->
                        openBetsById[bet.betId] = bet
                        indexBetEvents(bet)
                    }
                    openBetsByEventId.toMap()
                }

                // If building the bonus offers throws, the exception is logged and the open bets
                // are still published.
                var bonusOffersMap: Map<String, BetDto>? = null
                try {
                    bonusOffersMap = fetchMutex.withLock {
                        bonusOffers.putAll(betsOfferHelper.getBonusOffers(betsDto, true))
                        bonusOffers.toMap()
                    }
                    bonusOffersState.value = bonusOffersMap
                } catch (exception: Exception) {
                    Logger.logException(4, "BetsRepository", exception)
                } finally {
                    // The open bets are published even if building the bonus offers fails
                    openBetsMutableState.value = BetsState.Loaded(
                        betsDto,
                        bonusOffersMap,
                        betsByEventId
                    )

                    // Only a refresh that set forceRefresh updates loadingState. Ordinary polls
                    // leave loadingState unchanged.
                    if (forceRefresh) {
                        openBetsStateFlow.value = openBetsMutableState.value
                        forceRefresh = false
                    }
                }

                // The token and time are saved only after a successful response. Together with the
                // error handling above, this sets what the next request and manual refresh see.
                lastSyncToken = networkResult.data.syncToken
                lastRefreshTime = timeWrapper.currentTimeMillis()

                // mUserHelper is told only when the number of open bets differs from the count
                // before the fetch. A change that swaps bets without changing the count is not
                // reported.
                if (currentCount != betsDto.bets.size) {
                    mUserHelper.onOpenBetsChanged()
                }
            }
        }
    }

    /**
     * Reports 0 while logged out, even if an earlier Loaded state still holds bets.
     */
    private fun getOpenBetsCount(): Int {
        val betsCount = openBetsMutableState.value.currentBetsDto()?.bets?.size

        return if (!isUserLoggedIn()) 0 else (betsCount ?: 0)
    }

    /**
     * RETRY_LIMIT bounds retry, and CASHOUT_STATUS_PARAMS is the data store key that doCashout
     * writes and both cashout error paths clear.
     */
    private companion object {
        const val RETRY_LIMIT = 3
        const val CASHOUT_STATUS_PARAMS = "CASHOUT_STATUS_PARAMS"
    }

}
