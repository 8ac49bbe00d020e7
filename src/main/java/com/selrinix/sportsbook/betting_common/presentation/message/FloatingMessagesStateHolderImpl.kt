package com.selrinix.sportsbook.betting_common.presentation.message

import com.selrinix.android_utils.chronos.TimeRemaining
import com.selrinix.utils.concurrency.CoroutineScopeProvider
import java.util.concurrent.ConcurrentHashMap
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Holds the state of the floating messages.
 *
 * Manages a [MutableStateFlow] containing the current list of [FloatingMessage]s and handles
 * the lifecycle of countdown timers for auto-dismissing messages.
 *
 * @param coroutineScopeProvider Provider of the coroutine scope used for countdown timers.
 * @param timeWrapper Time source used to timestamp the start of countdowns.
 */
class FloatingMessagesStateHolderImpl(
    coroutineScopeProvider: CoroutineScopeProvider,
    private val timeWrapper: TimeRemaining,
) : AutoCloseable {

    private val coroutineScope = coroutineScopeProvider.mainScope
    private val state = MutableStateFlow(FloatingMessagesState())

    /**
     * Map tracking active countdown jobs by message id, so they can be cancelled.
     */
    private val countdownJobs = ConcurrentHashMap<String, Job>()

    /** Public flow representing the current state of active floating messages. */
    val stateFlow = state.asStateFlow()

    /**
     * Adds a [FloatingMessage] to the display queue.
     *
     * If the message specifies a countdown, this launches a timer job to call [dismiss] after the
     * specified duration. If a message with the same ID already exists, it is replaced.
     *
     * @param message The message to be displayed.
     */
    fun show(message: FloatingMessage) {
        // Cancel the previous timer first, so that re-showing an id never leaves an old countdown
        // to dismiss the new message early.
        countdownJobs.remove(message.id)?.cancel()

        // The countdown is rebuilt with the current time as its start, so the UI counts down from
        // when the message was shown rather than from when it was created.
        val messageWithTimestamp =
            message.countdown?.let {
                message.copy(
                    countdown =
                        MessageCountDown(
                            type = it.type,
                            durationSeconds = it.durationSeconds,
                            startTimeMs = timeWrapper.currentTimeMillis(),
                        ),
                )
            } ?: message

        val messageId = messageWithTimestamp.id
        // Removing any item with the same id before appending keeps ids unique in the list and
        // moves a re-shown message to the end.
        state.update { current ->
            FloatingMessagesState(
                items = current.items.filterNot { it.id == messageId } + messageWithTimestamp,
            )
        }

        // The job is stored under the id so that a later show or a manual dismiss can cancel it;
        // messages without a countdown stay until they are dismissed.
        messageWithTimestamp.countdown?.let { countdown ->
            val job =
                coroutineScope.launch {
                    delay(countdown.durationSeconds.seconds)
                    dismiss(messageId)
                }
            countdownJobs[messageId] = job
        }
    }

    /**
     * Removes a message from the display queue by its unique identifier.
     *
     * Also cancels any active countdown job associated with the message.
     *
     * @param messageId The ID of the message to dismiss.
     */
    fun dismiss(messageId: String) {
        // Only a message still in the list is handled, so a second dismiss of the same id does not
        // call onDismiss again.
        val messageToDismiss = state.value.items.find { it.id == messageId }
        if (messageToDismiss != null) {
            // The callback runs before the item leaves the state, while the message is still
            // visible.
            messageToDismiss.onDismiss?.invoke()

            // Clean up active countdown job
            countdownJobs
                .remove(messageId)
                ?.cancel()

            state.update { current ->
                FloatingMessagesState(
                    items = current.items.filterNot { it.id == messageId },
                )
            }
        }
    }

    /** Cancels the internal [coroutineScope], terminating all active timers. */
    override fun close() {
        // Timers are cancelled here, but the shown messages stay in the state.
        coroutineScope.cancel()
    }
}
