package common.services.responsible_gaming.session

import com.selrinix.android_utils.chronos.TimeRemaining
import com.selrinix.utils.concurrency.DispatcherProvider
import common.helpers.ForegroundDetector
import common.helpers.SbCasinoUserHelper
import common.interfaces.UserHelperIf
import common.services.responsible_gaming.session.use_case.GetSessionTimerConfigurationUseCase
import common.services.responsible_gaming.session.use_case.GetSessionTimerConfigurationUseCase.ConfigurationResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Runs the local session timeout or hands timing to the customer push handler, depending on the
 * loaded configuration, and keeps both in step with login and foreground state.
 */
class ResponsibleGamingSessionTimerServiceImpl(
    private val backgroundManager: ForegroundDetector,
    private val timeWrapper: TimeRemaining,
    dispatcherProvider: DispatcherProvider,
    private val getSessionTimerConfigurationUseCase: GetSessionTimerConfigurationUseCase,
    private val sbCasinoUserHelper: SbCasinoUserHelper,
    private val sessionHandler: SessionExpiryScheduler,
    private val customerPushSessionHandler: CustomerPushSessionHandler
) : SessionTimerController {
    private val backgroundListener = SessionBackgroundListener()

    /**
     * SupervisorJob keeps one failed launch, such as a network send, from cancelling the scope and
     * the login collector with it.
     */
    private val coroutineScope =
        CoroutineScope(SupervisorJob() + dispatcherProvider.mainDispatcher)

    override fun initialize() {
        // collectLatest cancels an unfinished configuration load when the login state changes
        // again, so a stale result cannot schedule a timeout after logout.
        coroutineScope.launch {
            // Whenever an "is logged in" state is changed, we need to update
            // whether to evaluate the timer or not.
            sbCasinoUserHelper.loggedInFlow.collectLatest { isLoggedIn ->
                if (isLoggedIn) {
                    // Register for app foreground state and try to load any configuration blob.
                    backgroundManager.addListener(backgroundListener)
                    loadSessionTimerConfiguration()
                } else {
                    // Unregister for app foreground state and cancel any timeout job.
                    backgroundManager.removeListener(backgroundListener)
                    // State is cleared before the job is cancelled, so nothing left over from this
                    // session can be evaluated again.
                    sessionHandler.state = null
                    sessionHandler.deferredExecution.handler.scheduledJob.cancel()
                }
            }
        }
    }

    override fun userStartedNewSession(sessionState: SessionState) {
        // The start time is reset to now and the login timestamp is zeroed, so the session is
        // evaluated from this moment.
        val newState = sessionState.copy(
            sessionStartTimeStamp = timeWrapper.systemTimeMillis(),
            userLoggedInTimestamp = 0
        )
        // When showSessionStartTime is set, the extension is only sent to the back end and no
        // local timeout is scheduled.
        if (sessionState.configuration.showSessionStartTime) {
            // With customer push the back end is told about the extension instead.
            coroutineScope.launch {
                customerPushSessionHandler.networkService.sendSessionTimerAction(SessionTimerCustomerAction.EXTEND.action)
            }
        } else {
            // schedule the timeout with the new state
            sessionHandler.evaluateSession(newState)
        }
    }

    override fun onDisplay(sessionState: SessionState) {
        if (sessionState.configuration.showSessionStartTime) {
            coroutineScope.launch {
                customerPushSessionHandler.networkService.sendSessionTimerAction(
                    SessionTimerCustomerAction.DISPLAY.action
                )
            }
        }
        // Pending timeouts are not cancelled here.
    }

    /**
     * The reload may switch between local and customer push handling, and each branch removes the
     * traces of the other.
     */
    override fun onUserPreferenceChanged() {
        // Trigger a reload of the configuration
        coroutineScope.launch {
            loadSessionTimerConfiguration()
        }
    }

    override fun onLogout(isAutomaticLogout: Boolean, sessionState: SessionState) {
        if (sessionState.configuration.showSessionStartTime) {
            // The customer push handler takes care of the logout.
            coroutineScope.launch {
                customerPushSessionHandler.onLogout(isAutomaticLogout, sessionState)
            }
            // Returns early, so with showSessionStartTime set neither the local state is cleared
            // nor the logout call below made here.
            return
        }

        // Remove existing session handling
        sessionHandler.state = null
        sessionHandler.deferredExecution.handler.scheduledJob.cancel()

        // Always log the user out.
        sbCasinoUserHelper.logout(
            UserHelperIf.LogoutReason.USER_PRESSED_BUTTON, sessionState.configuration.skipSessionInfoLogoutPopup
        )
    }

    /**
     * Every result either hands control to one handler and detaches the other, or clears the local
     * timeout.
     */
    private suspend fun loadSessionTimerConfiguration() {
        when (val result = getSessionTimerConfigurationUseCase()) {
            is ConfigurationResult.Enabled -> {
                // As long as we have a configuration, we currently schedule the timeout
                val newState = SessionState(
                    configuration = result.configuration,
                    userLoggedInTimestamp = timeWrapper.systemTimeMillis(),
                    sessionStartTimeStamp = timeWrapper.systemTimeMillis()
                )
                // make sure there is no trace of customer push handlers
                customerPushSessionHandler.session = null
                // The handler is unregistered from the hub, so push messages cannot also act on a
                // session that is now timed locally.
                customerPushSessionHandler.customerPushHub.removePushMessageConsumer(
                    customerPushSessionHandler
                )
                customerPushSessionHandler.customerPushHub.removePushServiceListener(
                    customerPushSessionHandler
                )
                sessionHandler.evaluateSession(newState)
            }

            is ConfigurationResult.EnabledCustomerPush -> {
                val newState = SessionState(
                    configuration = result.configuration,
                    userLoggedInTimestamp = timeWrapper.systemTimeMillis(),
                    sessionStartTimeStamp = timeWrapper.systemTimeMillis()
                )
                // cancel the local timeout, the customer push handler takes over
                sessionHandler.state = null
                sessionHandler.deferredExecution.handler.scheduledJob.cancel()
                customerPushSessionHandler.session = newState
                customerPushSessionHandler.customerPushHub.addPushMessageConsumer(
                    customerPushSessionHandler
                )
                customerPushSessionHandler.customerPushHub.addPushServiceListener(
                    customerPushSessionHandler
                )
            }

            ConfigurationResult.Disabled, ConfigurationResult.Failure -> {
                // No configuration or we had a failure, so we must remove the timeout by:
                // * Canceling the timeout.
                sessionHandler.state = null
                sessionHandler.deferredExecution.handler.scheduledJob.cancel()
            }
        }
    }

    /**
     * Listener for app foreground detection
     */
    inner class SessionBackgroundListener : ForegroundDetector.ForegroundListener {
        /**
         * A session can end while the app is in the background, so login is checked again here
         * before rescheduling.
         */
        override fun onEnterForeground() {
            // If user is logged out, fail fast and clear any running timeouts.
            if (!sbCasinoUserHelper.isLoggedIn) {
                sessionHandler.state = null
                sessionHandler.deferredExecution.handler.scheduledJob.cancel()
                return
            }

            // We cancel current and start timer again
            sessionHandler.evaluateSession(null)
        }

        /**
         * The state is kept, so the next foreground event can reschedule from it.
         */
        override fun onEnterBackground() {
            // We just cancel current timer job.
            sessionHandler.deferredExecution.handler.scheduledJob.cancel()
        }
    }
}
