/*
 * Waits the given duration and then flips a visible toast's flag, so it hides; a null duration or
 * an already hidden toast does nothing.
 */
package common.composables.errortoast

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

private suspend fun toggleVisibilityAfterDuration(
    toastDurationLong: Long?,
    toastVisible: MutableState<Boolean>,
) {
    // Skip if the toast is already hidden
    if (!toastVisible.value) return

    toastDurationLong?.let { duration ->
        delay(duration)
        toastVisible.value = !toastVisible.value
    }
}
