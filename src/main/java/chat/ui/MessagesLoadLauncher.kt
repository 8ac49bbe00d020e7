/*
 * Reads the chat state once and, only if it is idle, passes its messages to
 * HandleMessageEventsContinuation on a background coroutine.
 */
package chat.ui

import ag.obraria.virtualstadium.datasdk.state.LoadingStatus
import ag.obraria.virtualstadium.datasdk.state.MessagesState
import ag.obraria.virtualstadium.braleria.state.FlashBetState
import analytics.ChatViewModel2
import analytics.FlashBetErrorHandler
import analytics.HandleMessageEventsContinuation
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Starts handling the loaded messages once the chat state is idle.
fun MessagesLoadLauncher(
    viewModel: ChatViewModel2,
    flashBetState: FlashBetState,
    chatState: State<MessagesState>
) {
    chatState.value.apply {
        // Any other status launches nothing, so a later call is needed once loading settles.
        if (loadingStatus != LoadingStatus.IDLE) return
        // Runs in viewModelScope, so the work is cancelled when the view model is cleared;
        // Dispatchers.IO keeps it off the main thread.
        viewModel.viewModelScope.launch(
            Dispatchers.IO +
                    FlashBetErrorHandler()
        ) {
            HandleMessageEventsContinuation(viewModel, messages, flashBetState)
        }
    }
}
