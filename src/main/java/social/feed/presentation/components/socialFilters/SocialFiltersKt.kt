/*
 * Renders a horizontally scrolling row of top-level filter chips, with an optional second row of
 * sub-filters beneath it, built from a caller-supplied list. The caller's lambdas decide which
 * chip is selected, whether sub-filters appear and which ones are listed, and every click is
 * handed back through onClickFilter. FeedFilters owns only the scrolling: each chip reports its
 * pixel width into a map, and both chip clicks and outside selection changes post a request
 * pairing the target index with the previous one. A LaunchedEffect turns that request into an
 * animated scroll, while gradient overlays mark any edge the row can still scroll toward.
 */
@file:JvmName("SocialFiltersKt")

package social.feed.presentation.components.socialFilters

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.raltefen.kds.KdsTheme
import com.selrinix.modifier.clickable
import kotlin.math.roundToInt
import social.config.domain.models.feedConfig.FilterConfigModel
import social.ui.helpers.Side
import social.ui.helpers.singleSideBorder

/**
 * DefaultSize fixes the height of the main chip row, and ContainerWidth reuses it as the width of
 * each fade overlay, so both are 40dp.
 */
private val DefaultSize = 40.dp
private val ContainerWidth = DefaultSize

@Composable
fun FeedFilters(
    filters: List<FilterConfigModel>,
    selectedFilter: FilterConfigModel?,
    isFilterSelected: (
        filters: List<FilterConfigModel>,
        filter: FilterConfigModel,
        selectedFilter: FilterConfigModel?
    ) -> Boolean,
    shouldShowSubFilters: (
        filters: List<FilterConfigModel>,
        selectedFilter: FilterConfigModel?
    ) -> Boolean,
    produceSubFilters: (
        selectedFilter: FilterConfigModel?,
        filters: List<FilterConfigModel>
    ) -> List<FilterConfigModel>,
    onClickFilter: (FilterConfigModel) -> Unit,
    modifier: Modifier,
) {
    // A null selection maps to 0, but a selection missing from filters gives -1 from indexOf; that
    // index still posts a scroll request, which the effect below discards through its indices
    // check.
    val selectedIndex = selectedFilter?.let { filters.indexOf(it) } ?: 0
    val listState = rememberLazyListState()
    val itemSpacing = KdsTheme.spacing.medium
    val horizontalPadding = KdsTheme.spacing.large
    // Widths are in pixels and keyed by item position; only chips that have been laid out have
    // entries, so lookups fall back to 0.
    val chipWidths = remember { mutableStateMapOf<Int, Int>() }
    val density = LocalDensity.current
    // Spacing and padding are converted to whole pixels once so the offset arithmetic uses the
    // same unit as the measured chip widths.
    val itemSpacingPx = with(density) { itemSpacing.toPx() }.roundToInt()
    val horizontalPaddingPx = with(density) { horizontalPadding.toPx() }.roundToInt()
    // Starts at 0, so an initial selection of the first chip posts no scroll request.
    val lastSelectedIndex = remember { mutableIntStateOf(0) }
    // Target chip index paired with the index the selection moved from
    val scrollRequest = remember { mutableStateOf<Pair<Int, Int>?>(null) }
    val fadeColor = KdsTheme.colors.background.base
    // Wrapping derivedStateOf in remember means the fades recompose only when these booleans flip,
    // not on every scroll frame.
    val showLeftFade by remember { derivedStateOf { listState.canScrollBackward } }
    val showRightFade by remember { derivedStateOf { listState.canScrollForward } }

    // mutableStateOf compares structurally by default, so assigning a pair equal to the current
    // one does not restart this effect.
    LaunchedEffect(scrollRequest.value) {
        val (targetIndex, fromIndex) = scrollRequest.value ?: return@LaunchedEffect
        if (targetIndex !in filters.indices) return@LaunchedEffect
        // Keep part of the previous chip visible when moving forward
        val neighbourWidth = if (targetIndex > fromIndex) chipWidths[targetIndex - 1] ?: 0 else 0
        // Say the previous chip is 120px, spacing 12px and padding 16px: 60 + 12 - 16 = 56, so the
        // target lands 56px in from the start and half the previous chip stays visible. A backward
        // move gives 0 + 12 - 16 = -4, which is clamped to 0 and aligns the target at the start.
        val offset = neighbourWidth / 2 + itemSpacingPx - horizontalPaddingPx
        // The offset is negated because a negative scrollOffset leaves the item that far in from
        // the viewport start rather than scrolled past it.
        listState.animateScrollToItem(targetIndex, -offset.coerceAtLeast(0))
    }

    // Handles selection changes made outside the row. A chip click has already set
    // lastSelectedIndex to the new index, so the resulting selectedIndex matches and no second
    // scroll is posted.
    LaunchedEffect(selectedIndex) {
        if (selectedIndex != lastSelectedIndex.intValue) {
            scrollRequest.value = selectedIndex to lastSelectedIndex.intValue
            lastSelectedIndex.intValue = selectedIndex
        }
    }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(KdsTheme.colors.background.base)
            .padding(vertical = KdsTheme.spacing.medium),
        verticalArrangement = Arrangement.spacedBy(KdsTheme.spacing.large)
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(DefaultSize)
        ) {
            LazyRow(
                state = listState,
                contentPadding = PaddingValues(horizontal = horizontalPadding),
                horizontalArrangement = Arrangement.spacedBy(itemSpacing),
                verticalAlignment = Alignment.CenterVertically,
                flingBehavior = rememberSnapFlingBehavior(
                    SnapLayoutInfoProvider(listState, SnapPosition.Start)
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("feed-filter-row")
            ) {
                // No key is given, so items are identified by position, matching how chipWidths
                // and scroll requests use the index.
                itemsIndexed(filters, itemContent = { index, filter ->
                    Box(modifier = Modifier.onSizeChanged { chipWidths[index] = it.width }) {
                        FeedFilterChip(
                            filter = filter,
                            selected = isFilterSelected(filters, filter, selectedFilter),
                            onClickFilter = { clicked ->
                                scrollRequest.value = index to lastSelectedIndex.intValue
                                lastSelectedIndex.intValue = index
                                onClickFilter(clicked)
                            }
                        )
                    }
                })
            }
            // The gradient boxes come after the LazyRow inside the Box, so they are drawn over the
            // chips at the matching edge.
            if (showLeftFade) {
                DrawFadeEdge(
                    colors = listOf(
                        fadeColor.copy(alpha = 0.92f),
                        fadeColor.copy(alpha = 0f)
                    ),
                    modifier = Modifier.align(Alignment.CenterStart)
                )
            }
            if (showRightFade) {
                DrawFadeEdge(
                    colors = listOf(
                        fadeColor.copy(alpha = 0f),
                        fadeColor.copy(alpha = 0.92f)
                    ),
                    modifier = Modifier.align(Alignment.CenterEnd)
                )
            }
        }

        // Sub-filter clicks go straight to onClickFilter and post no scroll request for the main
        // row.
        SubFilterRow(
            filters,
            selectedFilter,
            isFilterSelected,
            shouldShowSubFilters,
            produceSubFilters,
            onClickFilter
        )
    }
}

@Composable
private fun SubFilterRow(
    filters: List<FilterConfigModel>,
    selectedFilter: FilterConfigModel?,
    isFilterSelected: (
        filters: List<FilterConfigModel>,
        filter: FilterConfigModel,
        selectedFilter: FilterConfigModel?
    ) -> Boolean,
    shouldShowSubFilters: (
        filters: List<FilterConfigModel>,
        selectedFilter: FilterConfigModel?
    ) -> Boolean,
    produceSubFilters: (
        selectedFilter: FilterConfigModel?,
        filters: List<FilterConfigModel>
    ) -> List<FilterConfigModel>,
    onClickFilter: (FilterConfigModel) -> Unit
) {
    // Both values are recomputed only when selectedFilter or filters changes.
    val showSubFilters = remember(selectedFilter, filters) { shouldShowSubFilters(filters, selectedFilter) }
    // The lambdas are not keys, so a caller passing different logic sees no effect until
    // selectedFilter or filters changes.
    val subFilters = remember(selectedFilter, filters) { produceSubFilters(selectedFilter, filters) }
    // When false nothing is emitted, so the Column's spacedBy adds no gap below the main row.
    if (showSubFilters) {
        LazyRow(
            modifier = Modifier
                .fillMaxWidth()
                .height(KdsTheme.sizes.rowHeight),
            contentPadding = PaddingValues(horizontal = KdsTheme.spacing.large),
            horizontalArrangement = Arrangement.spacedBy(KdsTheme.spacing.medium),
            verticalAlignment = Alignment.CenterVertically
        ) {
            items(subFilters) { filter ->
                FeedFilterChip(
                    filter = filter,
                    selected = isFilterSelected(filters, filter, selectedFilter),
                    onClickFilter = onClickFilter
                )
            }
        }
    }
}

@Composable
private fun FeedFilterChip(
    filter: FilterConfigModel,
    selected: Boolean,
    onClickFilter: (FilterConfigModel) -> Unit
) {
    // Animating between accent and transparent makes the underline fade in and out instead of
    // switching instantly.
    val underlineColor by animateColorAsState(
        if (selected) KdsTheme.colors.accent.main else Color.Transparent
    )
    // An empty key falls back to a fixed suffix so the tag is never just "feed-filter-".
    val filterTag = "feed-filter-${filter.key.takeIf { it.isNotEmpty() } ?: "Following"}"

    // The bottom border of tiny thickness is the selection underline; the chip is at least
    // extraLarge wide and exactly extraLarge tall.
    Box(
        modifier = Modifier
            .testTag(filterTag)
            .singleSideBorder(KdsTheme.spacing.tiny, Side.BOTTOM, underlineColor)
            .defaultMinSize(minWidth = KdsTheme.spacing.extraLarge)
            .height(KdsTheme.spacing.extraLarge)
            .clickable(onClick = { onClickFilter(filter) }),
        contentAlignment = Alignment.Center
    ) {
        // Selected chips use the bold label style, so text weight changes along with the
        // underline.
        Text(
            text = filter.name,
            style = if (selected) KdsTheme.typography.label.bold else KdsTheme.typography.label.regular,
            color = KdsTheme.colors.text.neutral.primary,
            modifier = Modifier.padding(
                start = KdsTheme.spacing.medium,
                top = KdsTheme.spacing.small,
                end = KdsTheme.spacing.medium,
                bottom = KdsTheme.spacing.extraSmall
            )
        )
    }
}

@Composable
private fun DrawFadeEdge(colors: List<Color>, modifier: Modifier) {
    // fillMaxHeight fills the 40dp parent Box, and zIndex keeps the gradient above the scrolling
    // chips.
    Box(
        modifier = modifier
            .fillMaxHeight()
            .width(ContainerWidth)
            .zIndex(1f)
            .background(
                brush = Brush.horizontalGradient(colors)
            )
    )
}
