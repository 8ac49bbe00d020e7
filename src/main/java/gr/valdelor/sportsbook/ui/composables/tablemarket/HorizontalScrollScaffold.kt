/*
 * Lays out a table row with a fixed left slot and a horizontally scrolling remainder, whose start
 * and end edges fade while more content lies in that direction. The starting scroll position comes
 * from the shared TableMarketIndexState. A launched effect then passes the scroll state, that
 * index state and its own coroutine scope to ScrollStateJob. The current fade colour and both edge
 * flags are also published as a semantics property so they can be read from the node tree.
 */
package gr.valdelor.sportsbook.ui.composables.tablemarket

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.res.dimensionResource

import com.betano.sportsbook.R
import com.selrinix.modifier.leftFadingEdge
import com.selrinix.modifier.rightFadingEdge

// Exposes the fade shadow state of the scrolling row to semantics
val ScaffoldFadeStateKey = SemanticsPropertyKey<ScaffoldFadeState>("ScaffoldFadeState")

/**
 * Delegated property lets a semantics block store the fade state under ScaffoldFadeStateKey with a
 * plain assignment.
 */
var SemanticsPropertyReceiver.scaffoldFadeState: ScaffoldFadeState by ScaffoldFadeStateKey

/**
 * Horizontal scroll container that keeps a sticky-left slot pinned while
 * the [scrollingContent] scrolls horizontally next to [stickyLeftContent].
 */
@Composable
fun HorizontalScrollScaffold(
    scrollOffset: TableMarketIndexState,
    fadeColor: Color,
    stickyLeftContent: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    scrollingContent: @Composable RowScope.() -> Unit
) {
    // The index's intValue is used directly as the initial scroll value in pixels;
    // rememberScrollState uses it only when the state is first created, so later changes must
    // reach the state through the effect below.
    val scrollState = rememberScrollState(initial = scrollOffset.selectedIndex.intValue)

    // Restarts whenever the scroll state or the offset changes
    LaunchedEffect(scrollState, scrollOffset) {
        // ScrollStateJob gets the effect's scope, so any coroutine it launches there is cancelled
        // when the effect restarts or leaves composition.
        ScrollStateJob(
            scrollState = scrollState,
            scrollOffset = scrollOffset,
            scope = this
        )
    }

    // The dp width is passed to the fading-edge modifiers as a raw number through value.
    val shadowWidth = dimensionResource(R.dimen.table_layout_shadow_width)
    // Both flags are read during composition, so the row recomposes when scrolling reaches or
    // leaves either end; at offset 0 with overflowing content, only the end fade shows.
    val showStartShadow = scrollState.canScrollBackward
    val showEndShadow = scrollState.canScrollForward

    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Sticky content is measured first at its own width; the scrolling row's weight(1f) then
        // takes whatever width remains.
        stickyLeftContent()
        // Only this row scrolls; the sticky-left content stays in place
        Row(
            modifier = Modifier
                .weight(1f)
                .leftFadingEdge(fadeColor, showStartShadow, shadowWidth.value)
                .rightFadingEdge(fadeColor, showEndShadow, shadowWidth.value)
                .horizontalScroll(scrollState)
                .semantics { scaffoldFadeState = ScaffoldFadeState(fadeColor.value.toLong(), showStartShadow, showEndShadow) },
            content = scrollingContent
        )
    }
}
