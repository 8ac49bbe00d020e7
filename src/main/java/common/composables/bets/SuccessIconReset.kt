package common.composables.bets

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

// Hides the success icon again after three seconds.
internal suspend fun resetSuccessIcon(showSuccessIcon: MutableState<Boolean>) {
    // Cancelling the calling coroutine during this wait leaves the icon showing.
    delay(3000)
    showSuccessIcon.value = false
}
