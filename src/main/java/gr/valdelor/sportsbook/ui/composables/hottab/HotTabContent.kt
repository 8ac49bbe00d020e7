/*
 * Renders a loading skeleton for the hot tab: a Teams-style component title followed by a fixed
 * column of placeholder rows. HotTabList builds the column and passes the same color lambda to
 * every PlaceholderRow, so all rows share one fill and change together when the lambda's result
 * changes.
 */
package gr.valdelor.sportsbook.ui.composables.hottab

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.raltefen.kds.KdsTheme
import gr.valdelor.sportsbook.models.hottab.TeamsComponentTitleUiModel
import gr.valdelor.sportsbook.ui.composables.componenttitle.ComponentTitle

/**
 * Each row is a rounded Surface painted with the skeleton start color. On top of it sits a
 * full-width Box of the given height, filled with whatever color() returns. The lambda is called
 * inside the Surface content, not at the call site.
 */
@Composable
fun PlaceholderRow(
    modifier: Modifier = Modifier,
    height: Dp = 58.dp,
    color: () -> Color,
) {
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(KdsTheme.spacing.spacingMedium),
        color = KdsTheme.colorScheme.surface.skeleton.start,
        shadowElevation = 0.dp,
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(height)
                .background(color())
        )
    }
}

@Composable
fun HotTabList(
    color: () -> Color,
    modifier: Modifier,
) {
    Column(
        modifier = modifier
            .scrollable(
                state = ScrollableState { 0f },
                orientation = Orientation.Vertical,
            )
            .fillMaxWidth(1f),
        verticalArrangement = Arrangement.spacedBy(KdsTheme.spacing.spacingSmall),
        horizontalAlignment = Alignment.Start,
    ) {
        // The title reuses the Teams variant with the view-more button flagged invisible and given
        // a no-op click handler.
        ComponentTitle(
            model = TeamsComponentTitleUiModel(
                type = TeamsComponentType.TEAMS,
                viewMoreButtonIsVisible = false,
                onViewMoreClicked = {},
            ),
        )

        // Twenty rows at the default 58.dp each, separated by spacingSmall from the column's
        // vertical arrangement.
        repeat(20) {
            PlaceholderRow(color = color)
        }
    }
}
