/*
 * Shows one toast, runs its lifecycle from the event queue and suspends until the toast is hidden.
 * It first empties stale events and publishes the message in messagesState. It then reacts only to
 * events that carry this message's id. Display starts a 6 s auto-dismiss timer and logs one view,
 * touch pauses the timer, and release restarts it. Dismiss clears the state and schedules a hidden
 * event. Both timers are launched in the given scope and send their events back into the same
 * queue.
 */
package notificationCenter.features.customerMessages.presentation

import com.selrinix.notificationcenter.features.notificationsList.presentation.models.notification.NotificationUiModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal suspend fun CustomerMessagesDelegateImpl.showMessageTask(
    message: NotificationUiModel,
    coroutineScope: CoroutineScope,
) {
    // Drop events left over from a previous toast
    while (toastQueue.tryReceive().isSuccess) {
    }

    messagesState.update { message }

    var dismissJob: Job? = null
    var restartJob: Job? = null
    var isViewLogged = false

    suspend fun restartAutoDismissTimer() {
        if (messagesState.value == null) return // Do not start timer if message was already processed

        restartJob?.cancel()
        // Each restart replaces the pending timer. For example, display at 0 s, touch at 4 s and
        // release at 5 s give an automatic OnDismiss at 11 s.
        restartJob = coroutineScope.launch {
            delay(6_000)
            toastQueue.send(MessageToastEvent.OnDismiss(message.id, false))
        }
    }

    fun dismissToast(closeToaster: Boolean) {
        restartJob?.cancel()

        // Only a manual dismiss of a toast that is still shown is logged, so a repeated OnDismiss
        // logs once.
        if (closeToaster && messagesState.value != null) {
            onActionClickLog(message, "Close Toaster Notification")
        }

        messagesState.value = null
        dismissJob?.cancel()
        // The hidden event follows 2 s after the dismiss, and it is what ends the event loop
        // below.
        dismissJob = coroutineScope.launch {
            delay(2_000)
            toastQueue.send(MessageToastEvent.OnToastHidden(message.id))
        }
    }

    try {
        // The loop ends only on this toast's OnToastHidden, when the queue is closed, or on
        // cancellation.
        for (event in toastQueue) {
            // Events that belong to another toast are ignored
            if (event is MessageToastEvent.HasMessageId && event.messageId != message.id) {
                continue
            }
            when (event) {
                is MessageToastEvent.OnToastHidden -> {
                    return
                }

                is MessageToastEvent.OnToastDisplayed -> {
                    restartAutoDismissTimer()
                    if (!isViewLogged) {
                        onActionClickLog(message, "Toaster Notification View")
                        isViewLogged = true
                    }
                }

                is MessageToastEvent.OnUserInteractionEnd -> {
                    restartAutoDismissTimer()
                }

                is MessageToastEvent.OnUserInteractionStart -> {
                    restartJob?.cancel()
                }

                is MessageToastEvent.OnDismiss -> {
                    dismissToast(closeToaster = event.isManual)
                }
            }
        }
    } finally {
        // This runs on every exit, including cancellation, so pending timers are cancelled and the
        // shown message is cleared.
        dismissJob?.cancel()
        restartJob?.cancel()
        messagesState.value = null
    }
}
