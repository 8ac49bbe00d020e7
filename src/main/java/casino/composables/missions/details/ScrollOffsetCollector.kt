/*
 * Stores each scroll offset it receives in the shared MutableIntState, where the screen can read
 * it. It then reports the same value to the view model as a ScrollChanged event.
 */
package casino.composables.missions.details

import androidx.compose.runtime.MutableIntState
import casino.composables.missions.details.DetailsEventAction
import kotlinx.coroutines.flow.FlowCollector

internal class ScrollOffsetCollector(
    private val onEvent: (DetailsEventAction) -> Unit,
    private val scrollOffset: MutableIntState,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        scrollOffset.intValue = value
        onEvent(DetailsEventAction.ScrollChanged(value))
    }
}
