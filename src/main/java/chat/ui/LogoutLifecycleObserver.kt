/*
 * Ties the chat session to the host lifecycle. Pausing stops the session and starts a one-minute
 * timer that logs out and clears chat, match status and flash bet state. Resuming cancels that
 * timer, logs in with the stored token when no session is ready, and silently refreshes the
 * session. The timer job is kept in the chat view model's pendingJob and cancelled before any new
 * one is launched.
 */
package chat.ui

import ag.obraria.virtualstadium.braleria.state.FlashBetState
import ag.obraria.virtualstadium.braleria.state.MatchStatusBehaviorState
import analytics.ChatViewModel2
import analytics.SessionViewModel
import analytics.logoutTimerCoroutine
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LogoutLifecycleObserver(
    private val chatViewModel: ChatViewModel2,
    private val sessionViewModel: SessionViewModel,
    private val jwtToken: String,
    private val matchStatusState: MatchStatusBehaviorState,
    private val flashBetState: FlashBetState
    ) : LifecycleEventObserver{

        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_RESUME) {
                    // Resuming within the minute cancels the timer, so the pending logout and
                    // state resets never happen.
                    chatViewModel.pendingJob?.cancel()
                    chatViewModel.pendingJob = null
                    // log in again unless a session is already ready
                    if (chatViewModel.session.value?.isReady() != true) {
                        sessionViewModel.statusService.login(jwtToken)
                    }
                    chatViewModel.session.value?.refreshSilently()

                } else if (event == Lifecycle.Event.ON_PAUSE) {
                    val onTimeout = {
                        sessionViewModel.logout()
                        chatViewModel.clearStates()
                        matchStatusState.reset()
                        flashBetState.reset()
                    }
                    chatViewModel.pendingJob?.cancel()
                    chatViewModel.pendingJob = null
                    // Launched in the view model's scope on the IO dispatcher, so the timer keeps
                    // running while the screen is paused and ends only when it fires, when the
                    // next resume or pause cancels it, or when that scope is cancelled.
                    chatViewModel.pendingJob = chatViewModel.viewModelScope.launch(Dispatchers.IO) {
                        logoutTimerCoroutine(onTimeout)
                    }

                    chatViewModel.session.value?.stop()
                }
        }
}
