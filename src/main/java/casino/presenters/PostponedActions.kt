package casino.presenters

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Re-emits the held actions after a 200 ms pause, each in its own coroutine.
 */
internal suspend fun CasinoProviderViewModel.handlePostponedActions(
    actionsToHandle: List<CasinoProviderViewModel.Action>
) {
    // short pause before the postponed actions are emitted again
    delay(200L)
    actionsToHandle.forEach { action ->
        viewModelScope.launch {
            eventFlow.emit(action)
        }
    }
}
