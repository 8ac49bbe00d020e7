package calendar.v3.presentation.ui.components

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import calendar.v3.presentation.models.CalendarTheme

/**
 * Wraps a tournament header so it can be passed as grid item content with its own clock.
 */
class GridItemContent2(
    val item: CalendarTheme,
    val itemId: Long,
    val currentTime: () -> Long
) {
    /**
     * The grid item scope is not used; the header keeps its default modifier.
     */
    @Composable
    operator fun invoke(scope: LazyGridItemScope) = TournamentHeaderSection.TournamentHeader(
        theme = item,
        millis = itemId, currentTime = currentTime
    )
}
