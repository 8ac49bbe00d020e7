/*
 * Tracks the user's state and a queue of infractions in state flows that are exposed read-only.
 * Mute and ban calls set the status and queue EventList entries. The head of the queue is
 * published as the active infraction, and an entry with an end timestamp gets a delayed job that
 * dismisses it and shows the next one. A separate poll job counts secondsFlow down from 10 once
 * per second. destroy clears the queue, cancels both jobs and resets the state to EMPTY.
 */
package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.model.EventList
import ag.obraria.virtualstadium.datasdk.model.InfractionReason
import ag.obraria.virtualstadium.datasdk.model.User2
import ag.obraria.virtualstadium.datasdk.network.models.UserDisabledReasonType
import ag.obraria.virtualstadium.datasdk.network.models.UserType
import ag.obraria.virtualstadium.datasdk.state.UserState2
import ag.obraria.virtualstadium.datasdk.state.ConnectionState
import ag.obraria.virtualstadium.datasdk.utils.asStateFlowWrapper as asReadOnly
import io.github.aakira.napier.Napier
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Class that implements the user interface and controls how the logic of an account should
 * behave when receiving events or observables.
 */
internal class UserProviderImpl :
    AccountController,
    KoinComponent {

    /**
     * At most one delayed job that dismisses the head infraction and displays the next one;
     * startTimeoutJob cancels and replaces it.
     */
    internal var refreshJob: Job? = null
    private var pollJob: Job? = null
    /**
     * destroy cancels jobs launched here one by one; the scope itself is not cancelled in this
     * class.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.IO)
    internal val statusFlow = MutableStateFlow(UserState2.EMPTY)
    override val statusObservable = statusFlow.asReadOnly()

    /**
     * Index 0 holds the infraction that is shown, or that will be shown next.
     */
    private val infractionsFlow = MutableStateFlow<List<EventList>>(emptyList())

    private val activeInfractionFlow = MutableStateFlow<EventList?>(null)
    override val activeInfraction = activeInfractionFlow.asReadOnly()

    /**
     * Mutable counter decremented by the poll loop and mirrored into secondsFlow after each step.
     */
    internal var timeoutSeconds = 10
    internal val secondsFlow = MutableStateFlow(timeoutSeconds)
    override val secondsObservable = secondsFlow.asReadOnly()

    override fun createUser(id: String, displayName: String, userType: UserType) {
        statusFlow.update { it.copy(user = User2(userType = userType, id = id, displayName = displayName)) }
    }

    override fun muteUser(
        muteReason: UserDisabledReasonType?,
        event: InfractionReason?,
        retryAfterSeconds: Long?,
        retryAt: Long?,
        swipeToDismiss: Boolean,
        waitForTakeAction: Boolean?
    ) {
        when (muteReason) {
            UserDisabledReasonType.BANNED -> {
                statusFlow.update { it.copy(status = ConnectionState.BannedState.INSTANCE) }
                // The event is queued only when waitForTakeAction is explicitly false; null does
                // not count as false.
                if (event != null && !swipeToDismiss && waitForTakeAction == false) {
                    addOrDisplayEvent(EventList(event), isBan = true)
                }
            }
            UserDisabledReasonType.MUTED -> {
                // A timeout is scheduled only when both timing values are present.
                if (retryAfterSeconds != null && retryAt != null) {
                    startTimeoutJob(retryAfterSeconds, retryAt)
                }
                if (event != null && !swipeToDismiss && waitForTakeAction == false) {
                    addOrDisplayEvent(EventList(event, retryAfterSeconds, retryAt), isBan = false)
                }
            }
            else -> {
                // For any other reason, or a null one, the event is queued regardless of the
                // dismiss flags.
                event?.let { addOrDisplayEvent(EventList(event, retryAfterSeconds, retryAt), isBan = false) }
            }
        }
    }

    override fun reinstate() {
        // Retries the reset until compareAndSet succeeds, so a concurrent update cannot overwrite
        // the EMPTY state.
        do {
            val currentValue = statusFlow.value
            val updatedValue = UserState2.EMPTY
        } while (!statusFlow.compareAndSet(currentValue, updatedValue))
    }

    override fun startPoll() {
        // Cancelling the previous loop keeps two coroutines from decrementing the shared counter
        // together.
        pollJob?.cancel()
        timeoutSeconds = 10
        secondsFlow.value = timeoutSeconds
        val exceptionHandler = AutoDismissExceptionHandler(CoroutineExceptionHandler)
        pollJob = coroutineScope.launch(exceptionHandler) {
            // Starting from 10, this emits 9 down to 0, one value per second, and then ends.
            while (timeoutSeconds > 0) {
                delay(1000)
                timeoutSeconds--
                secondsFlow.value = timeoutSeconds
            }
        }
    }

    override fun temporaryTimedOut() {
        statusFlow.update { it.copy(status = ConnectionState.TemporaryTimedOutState.INSTANCE) }
    }

    override fun connectionActive() {
        dismissInfraction()
        statusFlow.update { it.copy(status = ConnectionState.ValidState.INSTANCE) }
    }

    override fun stopPoll() {
        pollJob?.cancel()
    }

    override fun destroy() {
        // A null reason empties the whole queue and goes through connectionActive.
        dismissInfraction(null)
        refreshJob?.run {
            cancel()
            refreshJob = null
        }
        pollJob?.run {
            cancel()
            pollJob = null
        }
        // Runs last so that the final state is EMPTY rather than the ValidState set by the
        // dismissal above.
        reinstate()
    }

    override fun addOrDisplayEvent(infractionMessage: EventList, isBan: Boolean) {
        infractionsFlow.update {
            it.toMutableList().apply {
                val infraction = infractionMessage.type
                if (isBan) {
                    add(0, infractionMessage)
                } else {
                    // For these two reasons the entry is skipped when the tail already has the
                    // same reason, so repeated network drops queue a single entry.
                    if (infraction == InfractionReason.NO_NETWORK || infraction == InfractionReason.CHANNEL_NOT_EXISTS) {
                        val lastReason = this.lastOrNull()?.type
                        if (lastReason != infraction) {
                            add(infractionMessage)
                        }
                    } else {
                        add(infractionMessage)
                    }
                }
            }
        }

        // When nothing is shown, the new head is displayed; otherwise a non-ban entry waits in the
        // queue.
        if (activeInfractionFlow.value == null) {
            displayFirstInfraction()
        } else {
            if (isBan) {
                // A ban replaces what is shown: the displaced entry, now second in the queue, is
                // removed and the new head, the ban, is displayed.
                infractionsFlow.update { it.toMutableList().apply { if (size > 1) removeAt(1) } }
                displayFirstInfraction()
            }
        }
    }

    /**
     * Removes the head (nothing happens on an empty queue) and clears the active infraction, but
     * does not show the next one; callers that need it call displayFirstInfraction afterwards.
     */
    override fun dismissInfraction() {
        infractionsFlow.update {
            it.toMutableList().apply {
                if (this.isNotEmpty()) {
                    removeAt(0)
                }
            }
        }
        activeInfractionFlow.update { null }
    }

    override fun dismissInfraction(dismissReason: InfractionReason?) {
        if (dismissReason != null) {
            // Only NO_NETWORK has an effect; any other non-null reason is ignored.
            if (dismissReason == InfractionReason.NO_NETWORK) {
                dismissInfraction()
                displayFirstInfraction()
            }
        } else {
            infractionsFlow.update { return@update emptyList() }
            connectionActive()
        }
    }

    fun startTimeoutJob(retryAfterSeconds: Long, retryAt: Long) {
        // The user is already timed out.
        if (statusFlow.value.status is ConnectionState.RetryAfterState) {
            val timedOut = statusFlow.value.status as ConnectionState.RetryAfterState
            return
        }
        val exceptionHandler = TimeoutJobExceptionHandler(CoroutineExceptionHandler)
        refreshJob?.cancel()
        refreshJob = coroutineScope.launch(exceptionHandler) {
            // Waits for the first argument minus the current time in milliseconds, floored at 0.
            // displayFirstInfraction passes an end timestamp, so an entry ending 5000 ms from now
            // is dismissed after 5000 ms.
            delay((retryAfterSeconds - System.currentTimeMillis()).coerceAtLeast(0))
            dismissInfraction()
            displayFirstInfraction()
        }
    }

    override fun displayFirstInfraction() {
        val firstInfraction = infractionsFlow.value.firstOrNull()
        if (firstInfraction != null) {
            if (firstInfraction.bannedUntilTimestamp != null) {
                // seconds uses integer division, so 999 ms left gives 0. The entry is then
                // dismissed, and the recursion moves on to the next head.
                val timeLeft = (firstInfraction.bannedUntilTimestamp!! - System.currentTimeMillis()).coerceAtLeast(0)
                val seconds = timeLeft / 1000

                if (seconds <= 0) {
                    dismissInfraction()
                    displayFirstInfraction()
                    return
                } else {
                    // When remainingSeconds is null, 0 is passed as the second argument.
                    val adjustedRetryAt = firstInfraction.remainingSeconds ?: 0L
                    startTimeoutJob(firstInfraction.bannedUntilTimestamp!!, adjustedRetryAt)
                }
            }
            // A head without an end timestamp is shown with no timer and stays until it is
            // dismissed.
            activeInfractionFlow.update { firstInfraction }
        }
    }

    /**
     * Logs failures of the timeout coroutine. It is built with the CoroutineExceptionHandler key,
     * so the coroutine context finds it as its exception handler.
     */
    class TimeoutJobExceptionHandler(key: CoroutineContext.Key<*>) : AbstractCoroutineContextElement(key),
        CoroutineExceptionHandler {

        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Napier.e("Error while executing timeout job", exception)
        }
    }
}
