/*
 * Renders a horizontal row of tappable filter pills that tracks one selected index and scrolls
 * that pill into view, plus a wrapper that lays edge fades over the row while it can scroll
 * further. The selection is either controlled by the caller through selectedIndex or kept
 * internally in pillIndex, and both resolve to resolvedIndex. Clicks and changes of resolvedIndex
 * write hoveredPill. A long-running collector watches hoveredPill and animates the list only when
 * that pill is not fully inside the padded viewport, using widths recorded by each pill's layout
 * callback.
 */
@file:JvmName("HighlightsPillsKt")

package social.ui.components.posts.highlights

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.raltefen.kds.KdsTheme
import kotlinx.coroutines.flow.filterNotNull
import social.core.presentation.models.posts.MarketFilterUiModel
import kotlin.math.roundToInt

/**
 * When state is passed in, the caller shares the scroll position, which the fade wrapper reads;
 * onSelect and onEvent fire only from clicks, never from a change of selectedIndex.
 */
@Composable
internal fun PillsCarousel(
    pillItems: List<MarketFilterUiModel>,
    isSelectable: Boolean,
    modifier: Modifier = Modifier,
    selectedIndex: Int? = null,
    onSelect: ((Int) -> Unit)? = null,
    onEvent: ((MarketFilterUiModel) -> Unit)? = null,
    state: LazyListState? = null
) {
    val listState = state ?: rememberLazyListState()
    // Starts at 0, or at -1 when pillItems is empty because lastIndex is then -1; only clicks
    // write it, and only when selectedIndex is null.
    var pillIndex by remember { mutableIntStateOf(0.coerceAtMost(pillItems.lastIndex)) }
    // Last index the carousel acted on; a click sets it first, so the resolvedIndex effect below
    // does not repeat the scroll request for the same pill.
    var focusedPill by remember { mutableIntStateOf(0) }
    // Index of the pill that should be scrolled into view, if any
    var hoveredPill by remember { mutableStateOf<Int?>(null) }

    // Measured width of each pill, keyed by its index
    val itemStates = remember { mutableStateMapOf<Int, Int>() }
    // The collector below is launched once, so it reads the list through this updated state to
    // check indices against the latest pillItems rather than the first one.
    val currentPillItems by rememberUpdatedState(pillItems)

    // The caller's index wins but is capped at lastIndex, so selectedIndex 7 with 5 pills gives 4;
    // otherwise the internal pillIndex is used, floored at 0, and an empty list yields 0.
    val resolvedIndex = selectedIndex?.coerceAtMost(pillItems.lastIndex) ?: if (pillItems.isNotEmpty()) pillIndex.coerceAtLeast(0) else 0

    val density = LocalDensity.current
    // Pixel bounds for the fully-visible test: the left bound comes from the item spacing, the
    // right one from the edge padding.
    val leftPaddingPx = with(density) {
        KdsTheme.semantics.itemSpacing.toPx().roundToInt()
    }

    val rightPaddingPx = with(density) {
        KdsTheme.semantics.edgePadding.toPx().roundToInt()
    }

    // Runs for each new resolvedIndex, so an external change of selectedIndex also requests a
    // scroll; after a click focusedPill already matches and this is skipped.
    LaunchedEffect(resolvedIndex) {
        if (focusedPill != resolvedIndex) {
            focusedPill = resolvedIndex
            hoveredPill = resolvedIndex
        }
    }
    // Keyed on Unit, so the collector lives as long as the composable and uses the listState and
    // pixel paddings from its first composition.
    LaunchedEffect(Unit) {
        // Brings the requested pill into view when it is not fully visible between the paddings
        snapshotFlow { hoveredPill }
            .filterNotNull()
            .collect { target ->
                if (target !in currentPillItems.indices) return@collect
                // A pill that has not been laid out yet has no recorded width, so the request is
                // dropped; snapshotFlow emits only changed values, so the same index is not
                // retried until hoveredPill changes.
                val itemWidth = itemStates[target] ?: return@collect
                val layoutInfo = listState.layoutInfo
                val visibleItem = layoutInfo.visibleItemsInfo.firstOrNull { it.index == target }
                // With viewport 400, right padding 16, offset 300 and width 90, the end is 390 >
                // 384, so the pill counts as cut off and is scrolled.
                val isFullyVisible = visibleItem != null &&
                    visibleItem.offset >= leftPaddingPx &&
                    visibleItem.offset + itemWidth <= layoutInfo.viewportSize.width - rightPaddingPx
                if (!isFullyVisible) {
                    // The negative offset leaves rightPaddingPx of space before the target, so it
                    // lands near the leading edge rather than flush against it.
                    listState.animateScrollToItem(target, -rightPaddingPx)
                }
            }
    }

    val lazyListScope: LazyListScope.() -> Unit = {
        itemsIndexed(pillItems) { index, pill ->
            val isPillSelected = isSelectable && index == resolvedIndex

            // Records each pill's width on every layout pass so the scroll check above has it.
            Box(
                modifier = Modifier
                    .onGloballyPositioned { coords ->
                        itemStates[index] = coords.size.width
                    }
                    .clickable(enabled = isSelectable) {
                        // In controlled mode the highlight moves only when the caller passes back
                        // a new selectedIndex; the scroll request still happens here.
                        if (selectedIndex == null) pillIndex = index
                        focusedPill = index
                        hoveredPill = index
                        onSelect?.invoke(index)
                        onEvent?.invoke(pill)
                    }
            ) {
                // Selection shows only as bold weight, and never when isSelectable is false.
                Text(
                    text = pill.displayName,
                    fontWeight = if (isPillSelected) FontWeight.Bold else FontWeight.Normal
                )
            }
        }
    }

    LazyRow(
        modifier = modifier,
        state = listState,
        contentPadding = PaddingValues(
            horizontal = KdsTheme.semantics.edgePadding,
            vertical = 0.dp
        ),
        horizontalArrangement = Arrangement.spacedBy(KdsTheme.semantics.itemSpacing),
        content = lazyListScope
    )
}

@Composable
fun PillsCarouselWithFades(
    pillItems: List<MarketFilterUiModel>,
    isSelectable: Boolean,
    modifier: Modifier = Modifier,
    selectedIndex: Int? = null,
    onSelect: ((index: Int) -> Unit)? = {},
    onEvent: ((MarketFilterUiModel) -> Unit)? = null
) {
    // Owned here and passed down so the fade flags read the same scroll state the carousel drives.
    val state = rememberLazyListState()
    val fadeBackgroundColor = KdsTheme.colorScheme.surfaces().background1

    // derivedStateOf makes recomposition happen only when the boolean flips, not on every scroll
    // frame.
    val isShowingStartEdge by remember { derivedStateOf { state.canScrollBackward } }
    val isShowingEndEdge by remember { derivedStateOf { state.canScrollForward } }

    // Fixed height; the carousel fills it and the overlays are aligned to its start and end.
    Box(
        modifier = Modifier.height(PillHeight.dp)
    ) {
        PillsCarousel(
            pillItems = pillItems,
            isSelectable = isSelectable,
            modifier = Modifier.fillMaxSize(),
            selectedIndex = selectedIndex,
            onSelect = onSelect,
            onEvent = onEvent,
            state = state
        )

        // Start fade
        if (isShowingStartEdge) {
            // Near-opaque at the start edge fading to transparent inward, so pills scrolled past
            // the start blend into the background.
            FadeOverlay(
                list = listOf(
                    fadeBackgroundColor.copy(alpha = 0.92f),
                    fadeBackgroundColor.copy(alpha = 0f)
                ),
                modifier = Modifier.align(Alignment.CenterStart)
            )
        }

        // End fade
        if (isShowingEndEdge) {
            FadeOverlay(
                list = listOf(
                    fadeBackgroundColor.copy(alpha = 0f),
                    fadeBackgroundColor.copy(alpha = 0.92f)
                ),
                modifier = Modifier.align(Alignment.CenterEnd)
            )
        }
    }
}

/**
 * Draws a gradient strip of FadeWidth across the full height, raised with zIndex so it sits above
 * the pills; the colors in list run left to right.
 */
@Composable
fun FadeOverlay(list: List<Color>, modifier: Modifier) {
    Box(
        modifier = modifier
            .fillMaxHeight()
            .width(FadeWidth.dp)
            .zIndex(1f)
            .background(
                brush = Brush.horizontalGradient(
                    list
                )
            )
    )
}

/**
 * Both sizes are in dp and are converted with .dp where used.
 */
private const val PillHeight = 40f

private const val FadeWidth = 48f
