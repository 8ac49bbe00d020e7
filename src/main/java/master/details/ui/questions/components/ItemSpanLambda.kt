/*
 * Provides two behaviours picked by index: a grid span for a header item, or a state update that
 * sets which tab is selected.
 */
package master.details.ui.questions.components

import tournaments.sportsbook.presentation.screens.details.State as DetailsState

// index 0: grid item span of [kind] columns; otherwise selects tab [kind] in the details state.
class ItemSpanLambda(val kind: Int, val index: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (index) {
            0 -> {
                p1 as androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
                return androidx.compose.foundation.lazy.grid.GridItemSpan(
                        kind,
                )
            }

            else -> {
                // Copies both the state and its tabsState, so the result differs from the input
                // only in tabsState.selectedIndex.
                val currentState = p1 as DetailsState
                return currentState.copy(
                    tabsState = currentState.tabsState.copy(selectedIndex = kind),
                )
            }
        }
    }
}
