package renlaFen.presentation.helpers

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

/**
 * Flips [state] whenever at least [interval] has passed since the last flip.
 */
class ThrottledToggle(
    val lastToggle: Ref.LongRef,
    val interval: Long,
    val state: MutableState<Boolean>
) : (Long) -> Unit {

    override fun invoke(time: Long) {
        // The first flip happens once time minus the starting element reaches the interval; equal
        // to interval counts.
        if (time - lastToggle.element >= interval) {
            state.value = !state.value
            // Stores the flip time rather than adding the interval, so late calls push the next
            // flip later.
            lastToggle.element = time
        }
    }
}
