/*
 * Waits 300 ms when animating, then applies the new progress visibility.
 */
package telnoFen.casino.ui.composables

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

private suspend fun updateProgressVisibility(
    progressVisible: Boolean,
    animate: MutableState<Boolean>,
    showProgress: MutableState<Boolean>
) {
    // Without animation, the new visibility is applied at once.
    if (animate.value) delay(300)
    showProgress.value = progressVisible
}
