/*
 * Runs a location fraud check through a lazily obtained SentinelFraudDetector and repeats it on a
 * timer and on IP-change pushes. checkGeolocation is the entry point: it drops calls while a check
 * is running, replays the stored outcome or a dialog while getRetryDelay() is positive, and
 * otherwise launches requestFraudCheck on the main scope. requestFraudCheck sorts the result into
 * approval, rejection or failure, and every branch ends in runAndSchedulePolling, which clears the
 * in-progress flag, runs a UI callback, subscribes to customer pushes and starts at most one
 * polling loop. That loop calls validateState each interval, which re-enters checkGeolocation as
 * "Periodic".
 */
package common.geo.sentinel

import com.betano.sportsbook.R
import com.google.gson.JsonElement
import com.selrinix.android_utils.chronos.TimeRemaining
import com.selrinix.android_utils.resources.StringResources
import com.selrinix.logging.Logger3
import com.selrinix.sentinel.domain.SentinelFraudDetector
import com.selrinix.sentinel.domain.models.FraudCheckResult
import com.selrinix.utils.concurrency.CoroutineScopeProvider
import com.selrinix.utils.enums.CustomerPushTargets
import com.selrinix.utils.primitives.isBlankOrEmpty
import common.geo.GeolocationManager
import common.geo.sentinel.map.FraudCheckTriggerMapper
import common.helpers.ActivityHolder
import common.helpers.DefaultDataStoreHelper
import common.helpers.PollingManagerFactory
import common.helpers.SbCasinoUserHelper
import common.helpers.TerritoryHelper
import common.helpers.pushcustomer.MySignalRCustomerHubHelper
import common.interfaces.pushcustomer.CustomerPushHandler
import dagger.Lazy
import gr.valdelor.sportsbook.interfaces.SportsbookApi
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class SentinelGeoHelper(
    helper: SbCasinoUserHelper?,
    networkServiceControllerIf: SportsbookApi,
    appProperties: ActivityHolder,
    timeWrapper: TimeRemaining,
    pollingManagerFactory: PollingManagerFactory,
    commonGeolocationHelper: TerritoryHelper,
    defaultDataStoreHelper: DefaultDataStoreHelper,
    internal val sentinelFraudDetector: Lazy<SentinelFraudDetector>,
    private val customCoroutineScopeProvider: CoroutineScopeProvider,
    private val customerPush: MySignalRCustomerHubHelper,
    private val geoReasonTriggerMapper: FraudCheckTriggerMapper,
    resourceProvider: StringResources
) : GeolocationManager(timeWrapper, defaultDataStoreHelper, commonGeolocationHelper, helper, appProperties, networkServiceControllerIf, pollingManagerFactory, resourceProvider),
    CustomerPushHandler {

    /**
     * Set before the check coroutine launches and cleared only in runAndSchedulePolling or when
     * the launch throws; while true, overlapping periodic, push and manual calls are dropped, not
     * queued.
     */
    var fraudCheckInProgress: Boolean = false
    /**
     * The single polling loop; a new one starts only when this is null or no longer active.
     */
    var pollingJob: Job? = null
    /**
     * Last non-approved result, replayed by checkGeolocation during a cool-off and cleared on
     * approval.
     */
    var lastFraudCheckResult: FraudCheckResult? = null

    /**
     * Always returns false; the outcome is delivered through dialogs, onGeolocationPassed or
     * activity callbacks.
     */
    fun checkGeolocation(
        geoReason: String,
        retryInProgress: Boolean,
        isSuppressed: Boolean,
    ): Boolean {
        if (fraudCheckInProgress) { return false }
        this.retryInProgress = retryInProgress
        this.isSuppressed = isSuppressed
        retryMode = geoReason

        // Only Login and Manual reasons start warmUpStandardIntegrityCheck on the IO scope
        // alongside the check; a failed launch is only logged.
        if (geoReason == "Login" || geoReason == "Manual") {
            try {
                customCoroutineScopeProvider.ioScope.launch { warmUpStandardIntegrityCheck() }
            } catch (t: Throwable) {
                Logger3.logThrowable(TAG, t)
            }
        }

        if (getRetryDelay() > 0) {
            retryAgainBtnClicked = false
            val storedResult = lastFraudCheckResult
            // With a retry in progress and a stored result, the stored reason is shown again: a
            // rejected SuccessfulCheck keeps its own texts, a FailedCheck gets the generic ones.
            if (this.retryInProgress && storedResult != null) {
                when (storedResult) {
                    is FraudCheckResult.SuccessfulCheck -> showFraudCheckError(storedResult)
                    is FraudCheckResult.FailedCheck ->
                        showErrorDialog(
                            config = behaviorConfig,
                            title = resourceProvider.getString(R.string.velvetec___cannot_verify_location),
                            errors = listOf(resourceProvider.getString(R.string.velvetec___generic_error)),
                            emptyList(),
                            true
                        )
                }
            } else {
                showComposeDialog()
            }
            return false
        }

        val config = behaviorConfig
        // A Manual request is skipped when retryAgainBtnClicked is true, which
        // handleFraudCheckResult sets from isApproved, so a recent approval passes without a new
        // check.
        if (isCustomerLoggedIn() && config?.enabled == true && !(geoReason == "Manual" && retryAgainBtnClicked)) {
            // Set before launching so a second caller arriving before the coroutine runs is
            // rejected.
            fraudCheckInProgress = true
            try {
                customCoroutineScopeProvider.mainScope.launch { requestFraudCheck() }
            } catch (t: Throwable) {
                // Reset here because runAndSchedulePolling, the usual reset, never runs when the
                // launch fails.
                fraudCheckInProgress = false
                Logger3.logException(t)
                showComposeDialog()
            }
        } else {
            onGeolocationPassed()
        }
        return false
    }

    override fun validateState() {
        // A missing config or provider counts as not sentinel.
        val provider = behaviorConfig?.provider ?: ""
        val isSentinel = provider.equals("sentinel", ignoreCase = true)

        if (!isSentinel) {
            activity?.onRetry()
            return
        }

        Logger3.logError(TAG, "Attempting to perform periodic fraud check - isFraudCheckInProgress: $fraudCheckInProgress")
        // The periodic call follows the retry branch only while retryCallback?.get() yields
        // non-null.
        val isPeriodicCheck = retryCallback?.get() != null
        checkGeolocation("Periodic", isPeriodicCheck, false)
    }

    internal suspend fun requestFraudCheck() {
        try {
            val sentinelFraudDetector = sentinelFraudDetector.get()
            // The trigger comes from retryMode, which checkGeolocation set to geoReason;
            // skipTokenCheck is true only when the config explicitly says so.
            val result = sentinelFraudDetector.fraudCheck(
                "",
                trigger = FraudCheckTriggerMapper.fromGeoReason(retryMode),
                skipTokenCheck = (behaviorConfig?.sentinelConfig?.skipPlayIntegrityToken == true)
            )
            when (result) {
                is FraudCheckResult.SuccessfulCheck -> handleFraudCheckResult(result)
                is FraudCheckResult.FailedCheck -> {
                    retryAgainBtnClicked = false
                    // A failed check starts a fixed 60 s cool-off only when none is pending: at
                    // time T ms retryPeriod becomes T + 60000, and a pending cool-off is not
                    // extended.
                    if (getRetryDelay() <= 0) {
                        val currentTime = System.currentTimeMillis()
                        retryPeriod = currentTime + TimeUnit.SECONDS.toMillis(60)
                    }
                    lastFraudCheckResult = result
                    Logger3.logInfo(TAG, "Sentinel fraud check failed - title: ${result.title}, details: ${result.details}")
                    runAndSchedulePolling {
                        if (retryInProgress) {
                            showComposeDialog()
                        } else {
                            activity?.onRetry()
                        }
                    }
                }
                // A null result sets no cool-off and stores nothing; it only hands back to the
                // activity.
                null -> runAndSchedulePolling { activity?.onRetry() }
            }
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation propagates instead of being handled as a failed
            // check.
            throw e
        } catch (e: Exception) {
            Logger3.logException(e)
            retryAgainBtnClicked = false
            runAndSchedulePolling { activity?.onRetry() }
        }
    }

    internal fun runAndSchedulePolling(callback: () -> Unit) {
        // Cleared before the callback so a callback that re-enters checkGeolocation is not
        // rejected.
        fraudCheckInProgress = false
        callback()
        customerPush.addPushMessageConsumer(this)
        // A positive configured interval wins; zero, negative or missing falls back to 1200 s,
        // e.g. 300 gives 300000 ms.
        val pollingInterval = behaviorConfig?.sentinelConfig?.pollFraudCheckIntervalSeconds?.takeIf { it > 0 } ?: POLLING_INTERVAL_SECONDS
        // An active loop is kept as is, so a changed interval applies only after that loop ends.
        if (pollingJob?.isActive == true) return
        val intervalMillis = TimeUnit.SECONDS.toMillis(pollingInterval.toLong())
        pollingJob = customCoroutineScopeProvider.mainScope.launch {
            // Re-run the fraud check after each polling interval
            while (isActive) {
                // Delay comes first, so the first periodic check runs one full interval after
                // scheduling.
                delay(intervalMillis)
                validateState()
            }
        }
    }

    private fun handleFraudCheckResult(result: FraudCheckResult.SuccessfulCheck) {
        // Stored in retryAgainBtnClicked so a following Manual request skips a new check.
        retryAgainBtnClicked = result.isApproved
        if (retryAgainBtnClicked) {
            // Approval clears the cool-off and the stored result, letting the next call check at
            // once.
            retryPeriod = -1
            lastFraudCheckResult = null
            runAndSchedulePolling { activity?.onRetry() }
        } else {
            val retryCoolOffSeconds = result.retryCoolOffSeconds
            // The result's cool-off applies only when positive and none is pending; e.g. 30 gives
            // now + 30000 ms.
            if (getRetryDelay() <= 0 && retryCoolOffSeconds > 0) {
                retryPeriod = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(retryCoolOffSeconds.toLong())
            }
            lastFraudCheckResult = result
            if (retryInProgress) {
                runAndSchedulePolling { showFraudCheckError(result) }
            } else {
                runAndSchedulePolling { this.showComposeDialog() }
            }
        }
    }

    private fun showFraudCheckError(result: FraudCheckResult.SuccessfulCheck) {
        showErrorDialog(
            config = behaviorConfig,
            title = result.errorTitle.ifBlank { resourceProvider.getString(R.string.velvetec___cannot_verify_location) },
            errors = if (result.errorDescription.isBlankOrEmpty()) {
                listOf(resourceProvider.getString(R.string.velvetec___generic_error))
            } else {
                listOf(result.errorDescription)
            },
            emptyList(),
            true,
            isRetriable = result.isRetriable
        )
    }

    override fun isTargetEnabled(customerPushTarget: CustomerPushTargets): Boolean =
        when (customerPushTarget) {
            // Only IP-change pushes are handled; every other target is ignored by sendPush.
            CustomerPushTargets.GEOLOCATION_IP_CHANGE -> true
            else -> false
        }

    @Suppress("SwallowedException")
    override fun sendPush(customerPushTarget: CustomerPushTargets, message: JsonElement) {
        if (!isTargetEnabled(customerPushTarget)) return
        try {
            Logger3.logError(TAG, "Received ${customerPushTarget.targetName} push - triggering silent fraud check")
            // Uses retryInProgress false, so a FailedCheck calls activity?.onRetry instead of
            // showing the dialog; exceptions are logged and not rethrown.
            checkGeolocation("IPChange", false, false)
        } catch (e: Exception) {
            Logger3.logThrowable(TAG, e)
        }
    }

    private companion object {
        private const val TAG = "SentinelGeoHelper"
        /**
         * Twenty minutes, in seconds.
         */
        private const val POLLING_INTERVAL_SECONDS = 20 * 60
    }
}
