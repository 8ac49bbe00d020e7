/*
 * Builds the calendar opt-in screen as a Box: a lazy grid holding a full-width header, the day
 * tiles in rows of a fixed column count and a full-width terms section, with two panels laid over
 * its bottom edge. The grid starts scrolled near the current day's tile, and its scroll position
 * goes to the caller through LaunchGridFirstItemScrollEffect. Any touch on the grid sets a flag
 * that the progress panel receives as state. The expanded flag decides which bottom panel may
 * appear, so the progress panel and the opt-in button are never visible together.
 */
package calendar.v3.presentation.ui.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.unit.dp
import calendar.v3.presentation.models.CalendarMatrixTileUiModel
import calendar.v3.presentation.models.CalendarOptInButtonUiModel
import calendar.v3.presentation.models.CalendarTerms
import calendar.v3.presentation.models.CalendarTheme
import calendar.v3.presentation.models.CalendarUserProgress
import calendar.v3.presentation.models.MatrixUiModel
import calendar.v3.presentation.ui.helpers.LayoutSizes
import com.selrinix.modifier.selectIntIfTablet1920
import com.selrinix.modifier.widthOnTablet
import com.selrinix.ui.utils.scroll.LaunchGridFirstItemScrollEffect

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun CalendarOptInMatrix(
    expanded: Boolean,
    loading: Boolean,
    matrix: MatrixUiModel,
    progress: CalendarUserProgress?,
    enabled: Boolean,
    optInButtonUiModel: CalendarOptInButtonUiModel,
    terms: CalendarTerms,
    headerImageUrl: String?,
    lastUpdated: Long,
    theme: CalendarTheme,
    onTileClick: (CalendarMatrixTileUiModel) -> Unit,
    onOfferClick: (CalendarMatrixTileUiModel) -> Unit,
    onParticipateClick: () -> Unit,
    onProgressExpandCollapseStateChanged: (Boolean) -> Unit,
    onTermsExpandCollapseStateChanged: (Boolean) -> Unit,
    currentTime: () -> Long,
    onScrollOffset: (Int) -> Unit,
    modifier: Modifier,
) {
    // This one column count drives the grid cells, the row chunking and the initial scroll index,
    // so all three stay consistent.
    val columns = selectIntIfTablet1920(3)
    val indexOfCurrentDayTile = matrix.indexOfCurrentDayTile
    val tiles = matrix.tiles
    // Start scrolled so that the row of the current day is visible, never before the first item.
    val firstItemIndex = remember(indexOfCurrentDayTile, columns) {
        // The header sits at grid index 0, so tile i is at grid index i + 1. Subtracting columns +
        // 1 lands one row above the current day's row. With 3 columns and day index 7 (grid index
        // 8), the result is 4, which is tile 3, the start of the previous row. Any index at or
        // below the column count gives 0.
        val currentDayIndex = matrix.indexOfCurrentDayTile
        (currentDayIndex + 1 - (columns + 1)).coerceAtLeast(0)
    }
    val chunkedTiles = remember(tiles) {
        // The last row may be shorter. For example, 10 tiles with 3 columns give rows of 3, 3, 3
        // and 1.
        tiles.chunked(columns)
    }
    // rememberLazyGridState uses firstItemIndex only when the state is first created. A later
    // change in the current day does not scroll an existing grid.
    val gridState = rememberLazyGridState(firstItemIndex)
    // The wrapper is rebuilt only when onScrollOffset changes, so the effect receives the same
    // lambda across recompositions.
    val onGridScroll = remember(onScrollOffset) {
        { offset: Int -> onScrollOffset(offset) }
    }

    LaunchGridFirstItemScrollEffect(gridState, onGridScroll)

    Box(modifier = modifier) {
        val gridBottomPadding = remember { mutableStateOf(160.dp) }
        // This flag is shared with CalendarProgressPanel. In this file it is only ever set to
        // true.
        val isGridTouched = remember { mutableStateOf(false) }

        LazyVerticalGrid(
            columns = GridCells.Fixed(columns),
            modifier = Modifier
                .widthOnTablet(LayoutSizes.width)
                .fillMaxSize()
                .pointerInteropFilter { _ ->
                    isGridTouched.value = true
                    // Returning false leaves the event unconsumed, so grid scrolling and tile
                    // clicks still work while the touch is recorded.
                    false
                },
            state = gridState,
            contentPadding = PaddingValues(
                start = 16.dp,
                top = 16.dp,
                end = 16.dp,
                bottom = gridBottomPadding.value,
            ),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // This is the full-width first item that the initial scroll index accounts for.
            item(span = { GridItemSpan(maxLineSpan) }) {
                CalendarMatrixHeader(
                    imageUrl = headerImageUrl,
                    theme = theme,
                )
            }
            chunkedTiles.forEach { tilesRow: List<CalendarMatrixTileUiModel> ->
                items(items = tilesRow) { tile ->
                    CalendarMatrixTile(
                        model = tile,
                        theme = theme,
                        currentTime = currentTime,
                        onTileClick = onTileClick,
                        onOfferClick = onOfferClick,
                    )
                }
                // Fill the missing cells of an incomplete row.
                repeat(columns - tilesRow.size) {
                    // With the 10-tile example, two spacers complete the final row before the
                    // terms item.
                    item { Spacer(modifier = Modifier) }
                }
            }
            // This full-width item always follows the last tile row.
            item(span = { GridItemSpan(maxLineSpan) }) {
                CalendarTermsSection(
                    terms = terms,
                    theme = theme,
                    lastUpdated = lastUpdated,
                    onExpandCollapseStateChanged = onTermsExpandCollapseStateChanged,
                )
            }
        }

        // This panel needs both expanded and enabled. It fades in and slides up from its own full
        // height over 500 ms, and uses the default exit.
        AnimatedVisibility(
            visible = expanded && enabled,
            modifier = Modifier
                .widthOnTablet(LayoutSizes.width)
                .align(Alignment.BottomCenter),
            enter = fadeIn(animationSpec = tween(500)) +
                slideInVertically(animationSpec = tween(500), initialOffsetY = { fullHeight -> fullHeight }),
        ) {
            CalendarProgressPanel(
                progress = progress,
                gridTouchedState = isGridTouched,
                onExpandCollapseStateChanged = onProgressExpandCollapseStateChanged,
            )
        }

        // This button shows only while not expanded and loading, so it can never overlap the
        // progress panel. Only its exit is customised: it slides down by its full height and fades
        // over 500 ms.
        AnimatedVisibility(
            visible = !expanded && loading,
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter),
            exit = slideOutVertically(animationSpec = tween(500), targetOffsetY = { fullHeight -> fullHeight }) +
                fadeOut(animationSpec = tween(500)),
        ) {
            CalendarOptInButton(
                model = optInButtonUiModel,
                onClick = onParticipateClick,
            )
        }
    }
}
