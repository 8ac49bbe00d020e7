/*
 * Routes each geolocation call to one of three provider helpers (GeoLocs, VelveTec or Sentinel),
 * chosen by geoManagerType, which setBehaviorConfig sets from the config's provider string. Until
 * that first config arrives the type is NOT_SET, and most methods only log, return null or false,
 * or do nothing. start and startWithOptions check isAllowed, isRunning and restartPending before
 * they ping the selected helper, while stop, handleCancel and retry tear down or clear that
 * helper's state. A provider switch after the first config sets restartPending, and a watcher
 * coroutine calls onRetry on the current activity once the local configuration reports a change.
 */
package common.geo

import android.text.SpannableStringBuilder
import com.velvetec.client.CancelReason
import com.selrinix.logging.Logger3
import com.selrinix.utils.concurrency.CoroutineScopeProvider
import common.geo.comply.VelveTecHelper
import common.geo.locs.GeoLocsHelper
import common.geo.sentinel.SentinelGeoHelper
import common.helpers.ActivityHolder
import common.helpers.DebugBuildChecker
import common.helpers.TerritoryManager
import common.models.geo.GeoLicenceDto
import common.models.geo.GeolocationBehaviorConfigDto
import java.lang.ref.WeakReference
import java.util.Timer
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Most setters store their value only on the helper that is active at call time, so they must run
 * after setBehaviorConfig. A value passed while the type is NOT_SET is dropped, and one passed
 * before a provider switch stays on the old helper.
 */
class GeoManagerImpl(
    private val geoLocsHelper: GeoLocsHelper,
    private val velveTecHelper: VelveTecHelper,
    private val sentinelGeoHelper: SentinelGeoHelper,
    val appProperties: ActivityHolder,
    buildConfigWrapper: DebugBuildChecker,
    val localConfiguration: TerritoryManager,
    customCoroutineScopeProvider: CoroutineScopeProvider,
) : GeolocationController {

    /**
     * The config watcher launched in setBehaviorConfig runs in this main scope.
     */
    private val coroutineScope = customCoroutineScopeProvider.mainScope

    /**
     * Starts as NOT_SET and never returns to it, because setBehaviorConfig always maps the
     * provider to one of the three concrete types.
     */
    private var geoManagerType: GeoManagerType = GeoManagerType.NOT_SET
    /**
     * Only setBehaviorConfig sets this, on a provider switch, and nothing in this class clears it;
     * while it is true, startWithOptions calls onRetry instead of pinging.
     */
    private var restartPending: Boolean = false
    /**
     * Holds at most one config watcher; setBehaviorConfig cancels the previous one before it
     * launches a new one.
     */
    private var configWatchJob: Job? = null
    /**
     * A daemon Timer, created on the first startWithOptions call with resetDelays for VelveTec;
     * every scheduled restart task runs on its single thread.
     */
    private val restartTimer: Timer by lazy { Timer(true) }

    init {
        // The same callback is shared by all geolocation helpers
        val currentTypeProvider = { geoManagerType }
        geoLocsHelper.composeState = currentTypeProvider
        velveTecHelper.composeState = currentTypeProvider
        sentinelGeoHelper.composeState = currentTypeProvider
    }

    /**
     * Only the active helper's pending state is cleared; the other two helpers keep theirs.
     */
    override fun reset() {
        when (geoManagerType) {
            GeoManagerType.GEO_LOCS -> geoLocsHelper.clearPendingState()
            GeoManagerType.GEO_COMPLY -> velveTecHelper.clearPendingState()
            GeoManagerType.SENTINEL -> sentinelGeoHelper.clearPendingState()
            GeoManagerType.NOT_SET -> {
                val TAG = GeoManagerImpl::class.simpleName ?: ""
                Logger3.log(4, TAG, "$TAG: clearListeners called but typeCurrently is NOT_SET, cannot proceed")
            }
        }
    }

    /**
     * Also null when the active helper has no licence yet, because setLicence has not been called.
     */
    override fun getSessionToken(): String? {
        return when (geoManagerType) {
            GeoManagerType.GEO_LOCS -> geoLocsHelper.licence?.getLicence()
            GeoManagerType.GEO_COMPLY -> velveTecHelper.licence?.getLicence()
            GeoManagerType.SENTINEL -> null
            GeoManagerType.NOT_SET -> null
        }
    }

    /**
     * When isAllowed is true, start never requests a location, and only VelveTec reacts by
     * starting its IP service. Otherwise the call becomes a fresh startWithOptions with
     * retryInProgress false.
     */
    override fun start(
        reason: String,
        activityName: String,
        withMaxDelay: Boolean,
        resetDelays: Boolean,
    ) {
        // Example: VelveTec config with wagerTriggerOnly true gives startMyIpService only, with no
        // requestGeolocation; a null client skips even that.
        if (isAllowed()) {
            if (geoManagerType == GeoManagerType.GEO_COMPLY) {
                velveTecHelper.client?.startMyIpService(velveTecHelper)
            }
            return
        }
        startWithOptions(
            reason = reason,
            activityName = activityName,
            retryInProgress = false,
            withMaxDelay = withMaxDelay,
            resetDelays = resetDelays,
        )
    }

    /**
     * The branches are checked in priority order: a running request, then a pending restart, then
     * a new ping on the active helper.
     */
    override fun startWithOptions(
        reason: String,
        activityName: String,
        retryInProgress: Boolean,
        withMaxDelay: Boolean,
        resetDelays: Boolean,
        isSuppressed: Boolean,
    ) {
        when {
            // No second request is started while one runs. If isAllowed is true, only the running
            // helper's retryInProgress and isSuppressed flags are updated; otherwise the call does
            // nothing.
            isRunning() -> {
                if (isAllowed()) {
                    when (geoManagerType) {
                        GeoManagerType.GEO_LOCS -> geoLocsHelper.retryInProgress = retryInProgress
                        GeoManagerType.GEO_COMPLY -> velveTecHelper.retryInProgress = retryInProgress
                        GeoManagerType.SENTINEL -> sentinelGeoHelper.retryInProgress = retryInProgress
                        GeoManagerType.NOT_SET -> Unit
                    }
                    when (geoManagerType) {
                        GeoManagerType.GEO_LOCS -> geoLocsHelper.isSuppressed = isSuppressed
                        GeoManagerType.GEO_COMPLY -> velveTecHelper.isSuppressed = isSuppressed
                        GeoManagerType.SENTINEL -> sentinelGeoHelper.isSuppressed = isSuppressed
                        GeoManagerType.NOT_SET -> Unit
                    }
                }
            }
            // After a provider switch every new ping is replaced by onRetry on the current
            // activity, and nothing happens if there is no current activity.
            restartPending -> appProperties.getCurrentActivity()?.onRetry()
            else -> when (geoManagerType) {
                // GeoLocs is the only provider that receives the activity name.
                GeoManagerType.GEO_LOCS -> geoLocsHelper.ping(reason, activityName, retryInProgress, isSuppressed)
                GeoManagerType.GEO_COMPLY -> {
                    velveTecHelper.requestGeolocation(reason, retryInProgress, isSuppressed)
                    // withMaxDelay additionally starts the IP service after the request has been
                    // issued.
                    if (withMaxDelay)
                        velveTecHelper.client?.startMyIpService(velveTecHelper)
                    if (resetDelays)
                        // Each call with resetDelays schedules a task on the shared Timer, and the task fires
                        // once after restartDelayMillis from the VelveTec helper.
                        restartTimer.schedule(VelveTecTimerTask(velveTecHelper), velveTecHelper.restartDelayMillis())
                }
                GeoManagerType.SENTINEL -> sentinelGeoHelper.checkGeolocation(reason, retryInProgress, isSuppressed)
                GeoManagerType.NOT_SET -> {
                    val TAG = GeoManagerImpl::class.simpleName ?: ""
                    Logger3.log(4, TAG, "$TAG: ping called but typeCurrently is NOT_SET, cannot proceed")
                }
            }
        }
    }

    /**
     * Each branch tears down only the active helper. The licence set by setLicence stays on both
     * GeoLocs and VelveTec.
     */
    override fun stop() {
        when (geoManagerType) {
            GeoManagerType.GEO_LOCS -> {
                val TAG = GeoLocsHelper::class.simpleName ?: ""
                Logger3.log(4, TAG, "GeoLocsHelper: stop called")
                geoLocsHelper.clearPendingState()
            }
            // VelveTec cancels its licence and action timers, stops the client's IP service
            // (skipped when the client is null), then clears pending state.
            GeoManagerType.GEO_COMPLY -> {
                velveTecHelper.cancelLicenceTimer()
                velveTecHelper.cancelActionTimer()
                velveTecHelper.client?.stopMyIpService()
                velveTecHelper.clearPendingState()
            }
            // Sentinel unsubscribes from push messages, cancels and drops its polling job, and
            // discards the last fraud-check time (reset to -1) and result before clearing pending
            // state.
            GeoManagerType.SENTINEL -> {
                sentinelGeoHelper.cancelLicenceTimer()
                sentinelGeoHelper.cancelActionTimer()
                sentinelGeoHelper.customerPushHelper.pushMessageConsumers -= sentinelGeoHelper
                sentinelGeoHelper.pollingJob?.cancel()
                sentinelGeoHelper.pollingJob = null
                sentinelGeoHelper.lastFraudCheckTime = -1L
                sentinelGeoHelper.lastFraudCheckResult = null
                sentinelGeoHelper.clearPendingState()
            }
            GeoManagerType.NOT_SET -> {
                val TAG = GeoManagerImpl::class.simpleName ?: ""
                Logger3.log(4, TAG, "$TAG: stop called but typeCurrently is NOT_SET, cannot proceed")
            }
        }
    }

    /**
     * Delegates to removeCompletedActions on the active helper; nothing is started here.
     */
    override fun retry() {
        when (geoManagerType) {
            GeoManagerType.GEO_LOCS -> geoLocsHelper.removeCompletedActions()
            GeoManagerType.GEO_COMPLY -> velveTecHelper.removeCompletedActions()
            GeoManagerType.SENTINEL -> sentinelGeoHelper.removeCompletedActions()
            GeoManagerType.NOT_SET -> {
                val TAG = GeoManagerImpl::class.simpleName ?: ""
                Logger3.log(4, TAG, "$TAG: runPendingActions called but typeCurrently is NOT_SET, cannot proceed")
            }
        }
    }

    override fun handleCancel(reason: CancelReason) {
        when (geoManagerType) {
            GeoManagerType.GEO_LOCS -> {
                // A cancel is ignored while GeoLocs is idle. User cancels and moves to the
                // background keep the current action; any other reason swaps in a default
                // GeoLocationActionConfig.
                if (!geoLocsHelper.isRunning)
                    return
                if (reason == CancelReason.USER_CANCELS || reason == CancelReason.APP_ENTER_BACKGROUND)
                    return
                geoLocsHelper.replaceAction(GeoLocationActionConfig())
            }
            // VelveTec receives every reason unfiltered and decides for itself.
            GeoManagerType.GEO_COMPLY -> velveTecHelper.cancelGeolocation(reason)
            // Sentinel always unsubscribes and stops polling, even for a user cancel. Example:
            // APP_ENTER_BACKGROUND during a fraud check stops polling but does not replace the
            // action.
            GeoManagerType.SENTINEL -> {
                sentinelGeoHelper.customerPushHelper.pushMessageConsumers -= sentinelGeoHelper
                sentinelGeoHelper.pollingJob?.cancel()
                sentinelGeoHelper.pollingJob = null
                if (!sentinelGeoHelper.fraudCheckInProgress) return
                if (reason == CancelReason.USER_CANCELS || reason == CancelReason.APP_ENTER_BACKGROUND) return
                sentinelGeoHelper.replaceAction(GeoLocationActionConfig())
            }
            GeoManagerType.NOT_SET -> {
                val TAG = GeoManagerImpl::class.simpleName ?: ""
                Logger3.log(4, TAG, "$TAG: cancelCurrentRequest called but typeCurrently is NOT_SET, cannot proceed")
            }
        }
    }

    /**
     * The active helper is registered as the territory manager's geoLocation only when that slot
     * is empty, so a helper registered earlier stays registered after a provider switch.
     */
    override fun attachOnGeolocationBehaviorConfigChangedListener() {
        when (geoManagerType) {
            GeoManagerType.GEO_LOCS ->
                if (null == geoLocsHelper.geolocationHelper.territoryManager.geoLocation) {
                    geoLocsHelper.geolocationHelper.territoryManager.geoLocation = geoLocsHelper
                }
            GeoManagerType.GEO_COMPLY ->
                if (null == velveTecHelper.geolocationHelper.territoryManager.geoLocation) {
                    velveTecHelper.geolocationHelper.territoryManager.geoLocation =
                        velveTecHelper
                }
            GeoManagerType.SENTINEL ->
                if (null == sentinelGeoHelper.geolocationHelper.territoryManager.geoLocation) {
                    sentinelGeoHelper.geolocationHelper.territoryManager.geoLocation =
                        sentinelGeoHelper
                }
            GeoManagerType.NOT_SET -> {
                val TAG = GeoManagerImpl::class.simpleName ?: ""
                Logger3.log(
                    4,
                    TAG,
                    "$TAG: attachOnGeolocationBehaviorConfigChangedListener called but typeCurrently is NOT_SET, cannot proceed",
                )
            }
        }
    }

    /**
     * The licence goes to both GeoLocs and VelveTec regardless of the current type, so either can
     * return it as session token after a provider switch; Sentinel never receives it and its token
     * is always null.
     */
    override fun setLicence(geoLicenceDTO: GeoLicenceDto) {
        geoLocsHelper.licence = geoLicenceDTO
        geoLocsHelper.apply {
            // Cancelling first means the new expiry schedule is not stacked on top of a timer from
            // an earlier licence.
            cancelLicenceTimer()
            scheduleLicenceExpiration(
                geoLicenceDTO.getExpires(),
                geoLicenceDTO.getServerTime(),
            )
        }
        velveTecHelper.licence = geoLicenceDTO
        velveTecHelper.apply {
            cancelLicenceTimer()
            scheduleLicenceExpiration(
                geoLicenceDTO.getExpires(),
                geoLicenceDTO.getServerTime(),
            )
        }
    }

    override fun setBehaviorConfig(geolocationBehaviorConfigDto: GeolocationBehaviorConfigDto?) {
        // A null config or a missing provider becomes an empty string and falls into the else
        // branch. Example: "Sentinel" gives SENTINEL, "foo" gives GEO_COMPLY, and a null config
        // gives GEO_COMPLY with a null behaviorConfig, so isAllowed and isRunning both return
        // false.
        val provider = geolocationBehaviorConfigDto?.provider ?: ""
        val newType = when {
            provider.equals("geolocs", ignoreCase = true) -> GeoManagerType.GEO_LOCS
            provider.equals("sentinel", ignoreCase = true) -> GeoManagerType.SENTINEL
            provider.equals("velvetec", ignoreCase = true) -> GeoManagerType.GEO_COMPLY
            else -> GeoManagerType.GEO_COMPLY
        }
        // The first config, arriving while the type is NOT_SET, never counts as a switch, and
        // sending the same provider again does nothing here.
        if (newType != geoManagerType && geoManagerType != GeoManagerType.NOT_SET) {
            // The provider has changed: further pings are blocked (restartPending is never reset here)
            // and the local configuration is refreshed.
            restartPending = true
            // Cancelling first keeps a single watcher even when the provider switches several
            // times before the configuration change arrives.
            configWatchJob?.cancel()
            configWatchJob = coroutineScope.launch { observeConfigurationChangeThenForceRestart() }
            localConfiguration.forceRefreshIfNeeded()
        }
        // The type changes before the config is stored, so only the newly selected helper receives
        // it; the other helpers keep whatever config they had.
        geoManagerType = newType
        when (geoManagerType) {
            GeoManagerType.GEO_LOCS -> geoLocsHelper.behaviorConfig = geolocationBehaviorConfigDto
            GeoManagerType.GEO_COMPLY -> velveTecHelper.behaviorConfig =
                geolocationBehaviorConfigDto
            GeoManagerType.SENTINEL -> sentinelGeoHelper.behaviorConfig =
                geolocationBehaviorConfigDto
            GeoManagerType.NOT_SET -> return
        }
    }

    // Waits for the refreshed configuration, then hands over to the current activity
    private suspend fun observeConfigurationChangeThenForceRestart() {
        // Suspends until the territory manager reports a configuration change. If a later switch
        // cancels this job first, onRetry is never reached.
        localConfiguration.awaitConfigurationChange()
        appProperties.getCurrentActivity()?.onRetry()
    }

    /**
     * Stores the callback on the active helper only.
     */
    override fun setCallback(actionConfig: GeolocationCallback?) {
        when (geoManagerType) {
            GeoManagerType.GEO_LOCS -> geoLocsHelper.currentAction = actionConfig
            GeoManagerType.GEO_COMPLY -> velveTecHelper.currentAction = actionConfig
            GeoManagerType.SENTINEL -> sentinelGeoHelper.currentAction = actionConfig
            GeoManagerType.NOT_SET -> return
        }
    }

    /**
     * Runs the periodic check only for a logged-in customer and ignores isAllowed and isRunning,
     * so it can start a request even when start would not.
     */
    override fun checkPermissions() {
        when (geoManagerType) {
            GeoManagerType.GEO_LOCS -> {
                val TAG = GeoLocsHelper::class.simpleName ?: ""
                Logger3.log(4, TAG, "GeoLocsHelper: checkPeriodic called")
                if (geoLocsHelper.isCustomerLoggedIn())
                    // Periodic checks run only for a logged-in customer; GeoLocs and VelveTec
                    // pass retryInProgress true, while Sentinel passes false.
                    geoLocsHelper.ping(reason = "Periodic", geoLocsHelper.lastActivityName, true, false)
            }
            GeoManagerType.GEO_COMPLY -> {
                if (velveTecHelper.isCustomerLoggedIn())
                    velveTecHelper.requestGeolocation(
                        geoReason = "Periodic",
                        inProgress = true,
                        isSuppressed = false
                    )
            }
            GeoManagerType.SENTINEL -> {
                // The in-progress flag is logged, but the check is requested whatever its value.
                if (sentinelGeoHelper.isCustomerLoggedIn()) {
                    Logger3.log(4, "SentinelGeoHelper", "Performing fraud check from the background to the foreground - isFraudCheckInProgress: ${sentinelGeoHelper.fraudCheckInProgress}")
                    sentinelGeoHelper.checkGeolocation(geoReason = "Periodic", retryInProgress = false, isSuppressed = false)
                }
            }
            GeoManagerType.NOT_SET -> {
                val TAG = GeoManagerImpl::class.simpleName ?: ""
                Logger3.log(4, TAG, "$TAG: checkPeriodic called but typeCurrently is NOT_SET, cannot proceed")
            }
        }
    }

    /**
     * The list goes only to the active helper and is dropped when the type is NOT_SET.
     */
    override fun setLicenceList(licenceList: ArrayList<ActionInfo>) {
        when (geoManagerType) {
            GeoManagerType.GEO_LOCS -> geoLocsHelper.pendingActions = licenceList
            GeoManagerType.GEO_COMPLY -> velveTecHelper.pendingActions = licenceList
            GeoManagerType.SENTINEL -> sentinelGeoHelper.pendingActions = licenceList
            GeoManagerType.NOT_SET -> return
        }
    }

    /**
     * Returns null when the type is NOT_SET; otherwise it returns whatever the helper's
     * buildRetriesMessage gives.
     */
    override fun buildErrorMessage(geoAppErrorCode: Int, expiresInMillis: Long): SpannableStringBuilder? {
        return when (geoManagerType) {
            GeoManagerType.GEO_LOCS -> geoLocsHelper.buildRetriesMessage(geoAppErrorCode, expiresInMillis)
            GeoManagerType.GEO_COMPLY -> velveTecHelper.buildRetriesMessage(geoAppErrorCode, expiresInMillis)
            GeoManagerType.SENTINEL -> sentinelGeoHelper.buildRetriesMessage(geoAppErrorCode, expiresInMillis)
            GeoManagerType.NOT_SET -> {
                val TAG = GeoManagerImpl::class.simpleName ?: ""
                Logger3.log(4, TAG, "$TAG: getRetriesString called but typeCurrently is NOT_SET, cannot proceed")
                null
            }
        }
    }

    /**
     * The gate is the opposite of start: a manual request is issued only when isAllowed is true,
     * with the fixed reason "Manual" and activity "BetSlipFragment". If a request is already
     * running, this only updates the running helper's flags.
     */
    override fun clearCallbacks() {
        if (!isAllowed())
            return
        startWithOptions(
            reason = "Manual",
            activityName = "BetSlipFragment",
            retryInProgress = false,
            isSuppressed = false,
        )
    }

    override fun addObserver(geolocationDialog: GeolocationObserver?) {
        when (geoManagerType) {
            GeoManagerType.GEO_LOCS -> geoLocsHelper.pendingDialog = geolocationDialog
            GeoManagerType.GEO_COMPLY -> velveTecHelper.pendingDialog = geolocationDialog
            GeoManagerType.SENTINEL -> sentinelGeoHelper.pendingDialog = geolocationDialog
            GeoManagerType.NOT_SET -> return
        }
    }

    /**
     * Reads wagerTriggerOnly from the active helper's own config, so a null config or a missing
     * flag counts as false.
     */
    override fun isAllowed(): Boolean = when (geoManagerType) {
        GeoManagerType.GEO_LOCS -> geoLocsHelper.behaviorConfig?.wagerTriggerOnly == true
        GeoManagerType.GEO_COMPLY -> velveTecHelper.behaviorConfig?.wagerTriggerOnly == true
        GeoManagerType.SENTINEL -> sentinelGeoHelper.behaviorConfig?.wagerTriggerOnly == true
        GeoManagerType.NOT_SET -> false
    }

    /**
     * The trigger source is stored on the active helper only; the value may be null.
     */
    override fun setTriggerSource(triggerSource: String?) {
        when (geoManagerType) {
            GeoManagerType.GEO_LOCS -> geoLocsHelper.triggerSource = triggerSource
            GeoManagerType.GEO_COMPLY -> velveTecHelper.triggerSource = triggerSource
            GeoManagerType.SENTINEL -> sentinelGeoHelper.triggerSource = triggerSource
            GeoManagerType.NOT_SET -> return
        }
    }

    /**
     * The launcher is handed to the active helper only; null is accepted and stored as is.
     */
    override fun setActivityLauncher(launcher: androidx.activity.compose.c?) {
        when (geoManagerType) {
            GeoManagerType.GEO_LOCS -> geoLocsHelper.permissionLauncher = launcher
            GeoManagerType.GEO_COMPLY -> velveTecHelper.permissionLauncher = launcher
            GeoManagerType.SENTINEL -> sentinelGeoHelper.permissionLauncher = launcher
            GeoManagerType.NOT_SET -> return
        }
    }

    /**
     * The retry callback is stored as given, inside its WeakReference, on the active helper only.
     */
    override fun setDismissListener(retryCallback: WeakReference<(() -> Unit)>?) {
        when (geoManagerType) {
            GeoManagerType.GEO_LOCS -> geoLocsHelper.retryCallback = retryCallback
            GeoManagerType.GEO_COMPLY -> velveTecHelper.retryCallback = retryCallback
            GeoManagerType.SENTINEL -> sentinelGeoHelper.retryCallback = retryCallback
            GeoManagerType.NOT_SET -> return
        }
    }

    override fun isRunning(): Boolean {
        return when (geoManagerType) {
            GeoManagerType.GEO_LOCS -> {
                geoLocsHelper.isRunning
            }
            GeoManagerType.GEO_COMPLY -> {
                velveTecHelper.let {
                    // VelveTec counts as running only when enabled in config and its client
                    // reports a request in progress; a null client means not running.
                    val isRunning = it.behaviorConfig?.enabled == true
                        && it.client?.isGeolocationInProgress == true
                    isRunning
                }
            }
            GeoManagerType.SENTINEL -> {
                // Sentinel counts as running only during a fraud check whose retryMode is exactly
                // "Manual", a case-sensitive match. A check in any other mode returns false, so
                // startWithOptions would start a new check on top of it.
                sentinelGeoHelper.fraudCheckInProgress && sentinelGeoHelper.retryMode == "Manual"
            }
            GeoManagerType.NOT_SET -> {
                val TAG = GeoManagerImpl::class.simpleName ?: ""
                Logger3.log(4, TAG, "$TAG: isRunning called but typeCurrently is NOT_SET, cannot proceed")
                false
            }
        }
    }
}
