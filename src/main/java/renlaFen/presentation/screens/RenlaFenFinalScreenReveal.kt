/*
 * Sets the animate flag, waits 800 ms, then sets showDetails, so the animation leads.
 */
package renlaFen.presentation.screens

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

private suspend fun revealDetails(
    animate: MutableState<Boolean>,
    showDetails: MutableState<Boolean>
) {
    animate.value = true
    delay(800)
    showDetails.value = true
}
