/*
 * Runs onFirstFrameRendered on the first true value collected, with firstFrameRendered as a
 * once-only guard.
 */
package social.ui.components.common.video

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

class FirstFrameCollector<T>(
    private val onFirstFrameRendered: () -> Unit,
    private val firstFrameRendered: MutableState<Boolean>,
) : FlowCollector<T> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        // Each value is cast to Boolean, and the shared flag blocks repeat calls, even from
        // another collector.
        if (value as Boolean && !firstFrameRendered.value) {
            firstFrameRendered.value = true
            onFirstFrameRendered()
        }
    }
}
