/*
 * Renders the shared header from the home state's header state, pinned to the top center of the
 * caller's box and given the caller's scroll offset provider; the header's action handlers all
 * wrap onEvent.
 */
package tournaments.sportsbook.presentation.screens.home

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import arena.presentation.screens.battle.DispatchAction
import calendar.v3.presentation.screens.CalendarTertiaryActions
import casino.composables.reliablefreespins.FilterSelectionAction
import com.selrinix.ui.header.CommonHeader
import androidx.compose.ui.Alignment

internal class HomeHeaderContent(
	val state: HomeState,
	val onEvent: (HomeIntent) -> Unit
) {
    @Composable
    operator fun invoke(scope: BoxScope, scrollOffset: () -> Int) {
        CommonHeader(
            state.headerState,
            with(scope) { Modifier.align(Alignment.TopCenter) },
            scrollOffset,
            remember(onEvent) { DispatchAction(16, onEvent) },
            remember(onEvent) { FilterSelectionAction(18, onEvent) },
            remember(onEvent) { CalendarTertiaryActions(14, onEvent) },
            56.dp,
            28.dp,
        )
    }
}
