/*
 * Hides the navigation minimize view whenever the user scrolls up or a reset event arrives.
 */
package gr.valdelor.sportsbook.betslip.ui.collapsed

import com.selrinix.ui.utils.scroll.UserScrollDirection
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.merge

class ScrollHideObserver(
    private val model: CollapsedBetslipViewModel,
) {

    suspend fun observe() {
        val holder = model.scrollHolder
        // Either source alone triggers the hide, because the collector ignores which one emitted.
        val scrolls = merge(
            holder.scrollDirection.filter { it == UserScrollDirection.UP },
            holder.resetEvents,
        )
        scrolls.collect(ScrollHideCollector(model))
    }
}
