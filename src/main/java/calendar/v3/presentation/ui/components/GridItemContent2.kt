package calendar.v3.presentation.ui.components

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import calendar.v3.presentation.models.CalendarTheme

/**
 * Wraps a tournament header so it can be passed as grid item content with its own click handler.
 */
class GridItemContent2(
    val item: CalendarTheme,
    val itemId: Long,
    val onClick: () -> Unit
) {
    /**
     * The grid item scope is not used; the last header argument is always null.
     */
    @Composable
    operator fun invoke(scope: LazyGridItemScope) = TournamentHeader(
        item = item,
        itemId = itemId, onClick = onClick, null
    )
}
