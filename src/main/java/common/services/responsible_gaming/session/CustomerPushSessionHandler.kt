/*
 * Turns customer push hub messages for session timer, session over and session limit warning
 * targets into updates of the held SessionState, and passes them to ResponsibleGamingNotifications
 * for display. Gson parses each JSON payload into a DTO. Timer and session-over payloads are
 * merged into the current session with copy. A limit warning is mapped by SessionMapper and shown
 * on its own. Nothing is merged until a caller sets session. When the authorized hub group
 * subscribes, a coroutine requests the timer status. onLogout reports the logout action, clears
 * the session, detaches this handler from the hub helper, then logs the user out.
 */
package common.services.responsible_gaming.session

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.selrinix.logging.logException
import com.selrinix.logging.logInfo
import com.selrinix.utils.concurrency.DispatcherProvider
import com.selrinix.utils.enums.CustomerPushTargets
import common.helpers.pushcustomer.CustomerInvocation.InvocationGroup
import common.helpers.pushcustomer.MySignalRCustomerHubHelper
import common.interfaces.UserHelperIf
import common.interfaces.pushcustomer.CustomerPushHandler
import common.listeners.pushservice.common.PushInvocationListener
import common.models.SessionLimitWarningResponseDto
import common.models.SessionOverResponseDto
import common.models.SessionTimerPushInfoDto
import common.services.responsible_gaming.ResponsibleGamingNotifications
import common.services.responsible_gaming.session.mappers.SessionMapper
import common.services.responsible_gaming.session.model.SessionTimerInfo
import gr.valdelor.sportsbook.interfaces.SportsbookApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Customer push messages handler responsible for mapping and displaying session-related information
 */
class CustomerPushSessionHandler(
    private val customerPush: MySignalRCustomerHubHelper,
    private val responsibleGamingNotification: ResponsibleGamingNotifications,
    private val gson: Gson,
    val networkService: SportsbookApi,
    private val sbCasinoUserHelper: UserHelperIf,
    private val sessionMapper: SessionMapper,
    dispatcherProvider: DispatcherProvider,
) : CustomerPushHandler, PushInvocationListener {

    /**
     * The SupervisorJob stops one failing launched coroutine from cancelling the scope, so later
     * group subscriptions can still launch requests.
     */
    private val coroutineScope = CoroutineScope(SupervisorJob() + dispatcherProvider.mainDispatcher)

    /**
     * Set from outside this class. While it is null, timer and session-over pushes update and show
     * nothing, and limit warnings are dropped.
     */
    var session: SessionState? = null

    /**
     * Returns whether [customerPushTarget] is supported by this service/handler
     */
    override fun isTargetEnabled(customerPushTarget: CustomerPushTargets): Boolean {
        // The three session targets are the only ones accepted, and sendPush checks this before
        // parsing.
        return when (customerPushTarget) {
            CustomerPushTargets.SESSION_TIMER,
            CustomerPushTargets.SESSION_OVER,
            CustomerPushTargets.SESSION_LIMIT_WARNING -> true

            else -> false
        }
    }

    /**
     * Handles a [message] for [customerPushTarget] if it is supported according to [isTargetEnabled].
     */
    override fun sendPush(customerPushTarget: CustomerPushTargets, message: JsonElement) {
        if (!isTargetEnabled(customerPushTarget)) return

        when (customerPushTarget) {
            CustomerPushTargets.SESSION_TIMER -> {
                try {
                    val timerResponseDto: SessionTimerPushInfoDto = gson.fromJson(
                        message,
                        SessionTimerPushInfoDto::class.java,
                    )

                    // Timer info is replaced only when the payload carries profit and loss.
                    // Otherwise the earlier values stay.
                    timerResponseDto.profitAndLoss?.let {
                        session = session?.copy(
                            sessionTimerInfo = SessionTimerInfo(
                                currency = "",
                                profit = it.profit,
                                loss = it.loss,
                                wagered = it.wagered,
                            )
                        )
                    }

                    // Both timestamps are turned into epoch milliseconds. The pair is written only
                    // when both are present, so a message with only one of them keeps the previous
                    // pair.
                    val loggedInAt = timerResponseDto.loggedInAt?.toInstant()?.toEpochMilli()
                    val createdAt = timerResponseDto.createdAt?.toInstant()?.toEpochMilli()
                    if (loggedInAt != null && createdAt != null) {
                        session = session?.copy(
                            sessionStartTimeStamp = createdAt,
                            userLoggedInTimestamp = loggedInAt,
                        )
                    } else {
                        logInfo("LoggedIn and Created timestamp is null for ${customerPushTarget.targetName}")
                    }

                } catch (e: Exception) {
                    // A parse failure is only logged. The display step below still runs and shows
                    // the session as it was before this message.
                    logException("Error parsing customer push message for ${customerPushTarget.targetName}", e)
                }

                // This sits outside the try, so the current session is shown after every timer
                // push, whether or not it parsed.
                session?.let {
                    responsibleGamingNotification.showSessionState(it)
                }
            }

            CustomerPushTargets.SESSION_OVER -> {
                try {
                    val customerPushResponse = gson.fromJson(message, SessionOverResponseDto::class.java)
                    // Gson can return null here, for example for a JSON null. The session then
                    // stays unchanged, but the expired notice is still shown below.
                    customerPushResponse?.let { sessionOverDto ->
                        session = session?.copy(sessionOverInfo = sessionMapper.toSessionOverInfo(sessionOverDto))
                    }
                } catch (e: Exception) {
                    logException("Error parsing customer push message for ${customerPushTarget.targetName}", e)
                }

                session?.let {
                    responsibleGamingNotification.showSessionExpired(it)
                }
            }

            CustomerPushTargets.SESSION_LIMIT_WARNING -> {
                // The check happens before parsing, so a warning that arrives without a session is
                // neither parsed nor logged.
                if (session == null) return

                // The try is used as an expression. It yields the mapped info, or it ends sendPush
                // after logging when parsing or mapping throws.
                val customerPushResponse = try {
                    val src = gson.fromJson(message, SessionLimitWarningResponseDto::class.java)

                    src?.let { sessionMapper.toSessionLimitWarningInfo(src) }
                } catch (e: Exception) {
                    logException("Error parsing customer push message for ${customerPushTarget.targetName}", e)
                    return
                }

                // A null here covers both a null Gson result and a null from the mapper. The
                // warning is logged and not shown.
                if (customerPushResponse == null) {
                    logInfo("Unsupported or incomplete customer push message for ${customerPushTarget.targetName}")
                    return
                }

                responsibleGamingNotification.showSessionLimitWarning(customerPushResponse)
            }

            else -> {}
        }
    }

    /**
     * Requests the session timer status once the authorized subscription group of the customer push hub
     * gets subscribed
     */
    override fun onGroupInvoked(subscriptionGroup: InvocationGroup, isSubscribed: Boolean) {
        when (subscriptionGroup) {
            InvocationGroup.CUSTOMER_AUTHORIZED_GROUP -> {
                if (isSubscribed) {
                    // The session is read when the coroutine runs on the main dispatcher, not when
                    // the group is subscribed. The returned status is not used here.
                    coroutineScope.launch {
                        session?.let {
                            networkService.getSessionTimerStatus()
                        }
                    }
                }
            }

            else -> {}
        }
    }

    /**
     * The automatic flag picks which SessionTimerCustomerAction value is sent. The steps run in
     * order, so a throw from the network call skips clearing the session and the logout.
     */
    suspend fun onLogout(automatic: Boolean, sessionState: SessionState) {
        val action = if (automatic)
            SessionTimerCustomerAction.AUTOMATIC_LOGOUT.action
        else
            SessionTimerCustomerAction.MANUAL_LOGOUT.action

        networkService.getMatchById(action)

        // Clearing the session before unregistering means any push that still arrives finds no
        // session and changes nothing.
        session = null
        customerPush.pushMessageConsumers.remove(this@CustomerPushSessionHandler)
        customerPush.pushServiceListeners.remove(this@CustomerPushSessionHandler)

        // keepSession comes from the passed state's configuration, not from the session field that
        // was just cleared.
        sbCasinoUserHelper.logout(
            logoutReason = UserHelperIf.LogoutReason.USER_PRESSED_BUTTON,
            keepSession = sessionState.configuration.keepSession,
        )
    }
}
