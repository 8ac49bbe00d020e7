/*
 * Tracks the player's Lugas active session and publishes it as SessionState through the MVI base
 * class, driven by login state from SbCasinoUserHelper. On each login emission, the feature-flag
 * result decides what happens next. If the flag is visible, the service stores the session
 * configuration, registers a foreground listener and loads the session status. Each load updates
 * state and arms the shared DelayedActionScheduler, whose callback runs loadStatus again, so
 * polling continues until stopSession cancels it. Logout, a hidden flag or going to the background
 * cancel the pending poll, and the Reset action asks the backend to deactivate the session.
 */
package common.services.responsible_gaming.lugas_germany.service

import com.selrinix.utils.concurrency.DispatcherProvider

import common.helpers.ForegroundDetector
import common.helpers.SbCasinoUserHelper
import common.services.responsible_gaming.ResponsibleGamingMVI
import common.services.responsible_gaming.lugas_germany.model.ActiveSessionConfiguration
import common.services.responsible_gaming.lugas_germany.model.Status
import common.services.responsible_gaming.lugas_germany.ui.ActiveSessionAction
import common.services.responsible_gaming.lugas_germany.ui.SessionState
import common.services.responsible_gaming.lugas_germany.use_case.DeactivateActiveSessionUseCase
import common.services.responsible_gaming.lugas_germany.use_case.GetActiveSessionStateUseCase
import common.services.responsible_gaming.lugas_germany.use_case.GetActiveSessionStateUseCase.ActiveSessionState
import common.services.responsible_gaming.lugas_germany.use_case.GetPlayerStatusInfoUseCase
import common.services.responsible_gaming.lugas_germany.use_case.GetPlayerStatusInfoUseCase.PlayerStatusInfoResult

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal class LugasCurrentActiveSessionService(
    dispatcherProvider: DispatcherProvider,
    private val getActiveSessionStateUseCase: GetActiveSessionStateUseCase,
    private val deactivateActiveSessionUseCase: DeactivateActiveSessionUseCase,
    private val activeSessionFeatureFlagUseCase: GetPlayerStatusInfoUseCase,
    private val sbCasinoUserHelper: SbCasinoUserHelper,
    private val backgroundManager: ForegroundDetector,
    private val activeSessionHandler: DeferredExecutionHolder,
) :
    ResponsibleGamingMVI<SessionState, ActiveSessionAction, NoSideEffect>(
        dispatcherProvider = dispatcherProvider,
        initialState = SessionState(),
    ),
    LugasSessionService {

    /**
     * Configuration from the latest Visible flag result; it stays null until then, and while null
     * the Inactive, Unavailable and deactivation paths schedule no further poll.
     */
    private var activeSession: ActiveSessionConfiguration? = null

    /**
     * The Hidden branch only cancels polling and unregisters the listener; it leaves the current
     * SessionState and the stored configuration as they are.
     */
    private fun checkForFeatureFlagAndLoadStatus() {
        when (val status = activeSessionFeatureFlagUseCase.invoke()) {
            PlayerStatusInfoResult.Hidden -> stopSession()
            is PlayerStatusInfoResult.Visible -> {
                activeSession = status.configuration
                backgroundManager.addListener(backgroundListener)
                coroutineScope.launch {
                    loadStatus()
                }
            }
        }
    }

    private val backgroundListener = object : ForegroundDetector.ForegroundListener {
        // Only the pending poll is cancelled here; the listener stays registered so that returning
        // to the foreground can restart polling.
        override fun onEnterBackground() {
            activeSessionHandler.deferredExecution.cancel()
        }

        // The login state is re-read on every return to the foreground, because background time
        // may have ended the login.
        override fun onEnterForeground() {
            if (sbCasinoUserHelper.isLoggedIn) {
                checkForFeatureFlagAndLoadStatus()
            } else {
                stopSession()
            }
        }
    }
    /**
     * Every branch except a missing configuration ends by arming a new timer, which makes this
     * method the repeating step of the polling loop.
     */
    private suspend fun loadStatus() {
        val status = getActiveSessionStateUseCase.invoke()
        when (status) {
            is ActiveSessionState.Active -> {
                val sessionStatus = Status.Active
                updateState { copy(sessionInfo = status, status = sessionStatus) }
                // Here activeSession may be null, which makes handleSession fall back to the
                // 60-second default instead of skipping the poll.
                handleSession(
                    status = sessionStatus,
                    pollingIntervalInSeconds = activeSession?.inactivePollingIntervalInSeconds,
                )
            }

            ActiveSessionState.Inactive -> {
                updateState { copy(sessionInfo = null, status = Status.Inactive) }
                activeSession?.let { active ->
                    handleSession(
                        status = Status.Inactive,
                        pollingIntervalInSeconds = active.inactivePollingIntervalInSeconds,
                    )
                }
            }
            // Unavailable clears only sessionInfo and keeps the previous status, unlike Inactive,
            // which forces Status.Inactive.
            ActiveSessionState.Unavailable -> {
                updateState { copy(sessionInfo = null) }
                activeSession?.let { active ->
                    handleSession(
                        status = Status.Inactive,
                        pollingIntervalInSeconds = active.inactivePollingIntervalInSeconds,
                    )
                }
            }
        }
    }

    private suspend fun deactivateCurrentSession() {
        // On success the status field keeps its old value until the next poll's loadStatus
        // refreshes it.
        when (deactivateActiveSessionUseCase.invoke()) {
            DeactivateActiveSessionUseCase.DeactivateResult.Succeeded -> {
                updateState { copy(sessionInfo = null) }
                activeSession?.let { active ->
                    handleSession(
                        status = Status.Inactive,
                        pollingIntervalInSeconds = active.inactivePollingIntervalInSeconds,
                    )
                }
            }
            DeactivateActiveSessionUseCase.DeactivateResult.Failed -> {
                // A failed deactivation leaves state untouched and only emits the placeholder
                // effect.
                sendEffect { NoSideEffect }
            }
        }
    }

    override fun processEvent(event: ActiveSessionAction) {
        when (event) {
            ActiveSessionAction.Reset -> {
                coroutineScope.launch {
                    deactivateCurrentSession()
                }
            }
        }
    }

    override fun initialize() {
        coroutineScope.launch {
            // collectLatest cancels any unfinished block from an older login emission, so only the
            // newest login state drives startup.
            sbCasinoUserHelper.loggedIn.collectLatest {
                if (it) checkForFeatureFlagAndLoadStatus()
                else {
                    stopSession()
                }
            }
        }
    }

    private fun handleSession(
        status: Status,
        pollingIntervalInSeconds: Long?,
    ) {
        // For example, null or 0 gives 60 seconds, -5 gives 60 seconds and 30 gives 30 seconds.
        setTimer(
            // Missing or non-positive intervals fall back to the default.
            pollingInterval = pollingIntervalInSeconds?.takeIf { it > 0 }
                ?: ACTIVE_SESSION_POLLING_INTERVAL_SECONDS_DEFAULT_IN_SECONDS,
            status = status,
            onEnd = {
                coroutineScope.launch {
                    loadStatus()
                }
            },
        )
    }

    private fun setTimer(
        pollingInterval: Long,
        status: Status,
        onEnd: () -> Unit,
    ) {
        activeSessionHandler.deferredExecution.run {
            // Cancelling first keeps at most one pending callback, so overlapping loads cannot
            // stack parallel polling loops.
            cancel()
            scheduleAfterSeconds(
                seconds = pollingInterval.toInt(),
                onEnd = onEnd,
            )
        }
    }

    /**
     * stopSession cancels polling and stops the listener from restarting it, but it does not reset
     * SessionState.
     */
    private fun stopSession() {
        activeSessionHandler.deferredExecution.cancel()
        backgroundManager.removeListener(backgroundListener)
    }

    companion object {
        const val ACTIVE_SESSION_POLLING_INTERVAL_SECONDS_DEFAULT_IN_SECONDS = 60L
    }
}
