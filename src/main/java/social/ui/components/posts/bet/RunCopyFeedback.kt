package social.ui.components.posts.bet

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.delay

/**
 * Waits out the press animation when animations are enabled, fires [onCopy], holds the
 * confirmation, then drops the optimistic state unless the copy is acknowledged.
 */
internal suspend fun runCopyFeedback(
    onCopy: () -> Unit,
    animationsEnabled: State<Boolean>,
    latestIsCopied: State<Boolean>,
    optimisticCopied: MutableState<Boolean>,
) {
    // 480 ms matches the check draw, so onCopy fires after the reveal rather than during it.
    if (animationsEnabled.value) delay(480)
    onCopy()
    // Hold the confirmation, then reset unless the copy has been acknowledged.
    delay(1_200)
    // Reads the latest state after the hold, so an acknowledgment that arrived meanwhile keeps the
    // reveal.
    if (!latestIsCopied.value) optimisticCopied.value = false
}
