package gr.valdelor.sportsbook.betslip.ui.collapsed

import com.selrinix.ui.utils.scroll.UserScrollDirection
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class MinimizedScrollObserver(
    private val model: CollapsedBetslipViewModel,
) {

    suspend fun observe() {
        val direction = model.scrollHolder.scrollDirection
        val placing = model.minimizedState.flow
        // Despite its name, this reads isPlacingBet; while it is true the combined result is
        // always false.
        val minimized = model.stateFlow.map { it.isPlacingBet }.distinctUntilChanged()
        // Nothing is emitted until all three flows have emitted once.
        combine(direction, placing, minimized) { dir, isPlacing, isMinimized ->
            // Minimize on a downward scroll, or keep it while the flag is set and the user is not scrolling up
            val scrollDown = dir == UserScrollDirection.DOWN
            val keepPlacing = isPlacing && dir != UserScrollDirection.UP
            (scrollDown || keepPlacing) && !isMinimized
        }.distinctUntilChanged().collect(MinimizedStateCollector(model))
    }
}
