/*
 * Composable functions that turn an UpcomingCalendarUiState into the day strip, a no-events view,
 * sort-by filters and the market filter tabs. Each function reads one ViewState field of the
 * state. Success data is mapped into presentation models. Loading is either passed on as a flag or
 * shown as a skeleton. Callbacks from uiState.onEvent are handed through unchanged, so user
 * actions return to the owner of the state. The functions keep no state of their own, and the
 * caller supplies the scroll states.
 */
@file:JvmName("UpcomingComposables")

package gr.valdelor.sportsbook.upcoming.ui

import android.content.Context
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.viewinterop.AndroidView
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.sportsbook.market.MarketFilterTabs
import com.selrinix.sportsbook.market.SkeletonLoader
import com.selrinix.sportsbook.tabs.FilterTabItem
import com.selrinix.sportsbook.upcoming.presentation.model.UpcomingCalendarDaysUiState
import com.selrinix.sportsbook.upcoming.presentation.model.UpcomingEmptyStateType
import com.selrinix.sportsbook.upcoming.presentation.model.UpcomingFilterItem
import com.selrinix.sportsbook.upcoming.presentation.model.UpcomingFilterUiState
import com.selrinix.sportsbook.upcoming.presentation.ui.UpcomingEmptyStateView
import com.selrinix.sportsbook.upcoming.presentation.ui.render
import gr.valdelor.sportsbook.upcoming.ui.model.UpcomingCalendarUiState
import gr.valdelor.sportsbook.ui.composables.PlayerMarketFilter
import gr.valdelor.sportsbook.ui.composables.preevent.header.HeaderToggleButton
import arch.states.ViewState

@Composable
fun calendarContent(
    uiState: UpcomingCalendarUiState,
    state: LazyListState,
    modifier: Modifier
) {
    // Any state other than Success gives an empty day list. The Loading case reaches the callee
    // separately, through the loading flag.
    val days = (uiState.calendarState as? ViewState.Success)?.data ?: emptyList()
    render(
        uiState = UpcomingCalendarDaysUiState(days = days),
        modifier = modifier.testTag("upcoming_calendar"),
        loading = uiState.calendarState is ViewState.Loading,
        placeholder = ImageVector.vectorResource(R.drawable.ic_clock),
        callback = uiState.onEvent.onDaySelected,
        state = state
    )
}

@Composable
fun noEventsContent(
    uiState: UpcomingCalendarUiState,
    factory: (Context) -> View,
    modifier: Modifier
) {
    Column(modifier = modifier.fillMaxWidth()) {
        val image = ImageVector.vectorResource(R.drawable.ic_no_events_calendar)
        val calendarItems = (uiState.calendarState as? ViewState.Success)?.data ?: emptyList()
        // This is -1 when no day is selected, and the first check below then falls through to
        // ExploreLeagues. For days [A selected, B without events, C with events], selectedIndex is
        // 0 and drop(1) is [B, C], so C gives NextAvailableDate. If the selected day is last, drop
        // leaves an empty list and ExploreLeagues is chosen.
        val selectedIndex = calendarItems.indexOfFirst { it.isSelected }
        // Point to the next available date only when a later day has events
        val emptyStateType = if (selectedIndex >= 0 && calendarItems.drop(selectedIndex + 1).any { it.hasEvents }) {
            UpcomingEmptyStateType.NextAvailableDate
        } else {
            UpcomingEmptyStateType.ExploreLeagues
        }

        // The fourth argument is passed by position as null.
        UpcomingEmptyStateView(
            image = image,
            type = emptyStateType,
            onExploreClick = uiState.onEvent.onExploreClick,
            null
        )

        // The caller's factory builds a platform view that sits below the empty-state view, spaced
        // with theme paddings.
        AndroidView(
            factory = factory,
            modifier = Modifier
                .wrapContentHeight()
                .padding(top = KdsTheme.spacing.medium, bottom = KdsTheme.spacing.extraLarge)
        )
    }
}

@Composable
fun sortByFilters(uiState: UpcomingCalendarUiState) {
    // A null sortByFiltersState ends the function, so nothing at all is composed, not even a
    // loading filter.
    val state = uiState.sortByFiltersState ?: return

    // This stays null unless the state is Success with non-null data. A null id or name becomes an
    // empty string, and null options give an empty item list.
    val presentationState = (state as? ViewState.Success)?.data?.let { sortByFilter ->
        val orderedFilters = sortByFilter.options?.map {
            UpcomingFilterItem(
                id = it.id ?: "",
                label = it.name ?: "",
                isSelected = it.selected
            )
        } ?: emptyList()

        UpcomingFilterUiState(items = orderedFilters)
    }

    // The last two arguments are positional: an empty lambda and the sort-by selection callback.
    PlayerMarketFilter(
        isLoading = state is ViewState.Loading,
        filterState = presentationState,
        modifier = Modifier.testTag("upcoming_sort_by_filters"),
        {},
        uiState.onEvent.onSortBySelected
    )
}

@Composable
fun marketFilters(
    uiState: UpcomingCalendarUiState,
    tabsState: ScrollState,
    extendedPadding: Boolean,
    modifier: Modifier,
    expanded: Boolean? = null,
    onExpand: () -> Unit = {}
) {
    // This value sets both the vertical padding and the height of the top fade drawn below.
    val verticalPadding = if (extendedPadding) KdsTheme.spacing.large else KdsTheme.spacing.medium
    val backgroundColor = KdsTheme.colors.background.primary
    val dividerColor = KdsTheme.colors.surface.neutral.secondary
    val fadeColor = KdsTheme.colors.surface.neutral.primary
    // drawBehind comes before padding in the chain, so it draws over the full bounds, including
    // the padded band.
    val filtersModifier = modifier
        .testTag("upcoming_market_filters")
        .drawBehind {
            val fadeHeight = verticalPadding.toPx()
            // The solid fill goes first so the gradient and divider are painted on top of it.
            drawRect(color = backgroundColor)
            // The gradient runs from fadeColor at the top edge to the background colour, covering
            // only the top band. For example, with extendedPadding true it is
            // KdsTheme.spacing.large tall.
            drawRect(
                brush = Brush.verticalGradient(0f to fadeColor, 1f to backgroundColor),
                size = Size(size.width, fadeHeight)
            )
            // The divider is drawn at y = size.height, the bottom edge of the filters area.
            drawLine(
                color = dividerColor,
                start = Offset(0f, size.height),
                end = Offset(size.width, size.height)
            )
        }
        .padding(vertical = verticalPadding)

    // The skeleton uses the same modifier, so it keeps the background, fade and padding. Any other
    // state composes nothing.
    when (val marketState = uiState.marketFiltersState) {
        is ViewState.Loading -> SkeletonLoader(
            modifier = filtersModifier
        )

        is ViewState.Success -> {
            // The source list is kept so that tab names can be looked up by index in the lambda
            // below.
            val filters = marketState.data?.listMarketFilters
            val tabs = filters?.map {
                FilterTabItem(it.tabName ?: "", it.isSelected, it.badgeText)
            } ?: emptyList()

            // A Success state with null or empty filters composes nothing.
            if (tabs.isNotEmpty()) {
                Row(
                    modifier = filtersModifier,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight(1f) gives the tabs all the row width that the toggle button does not
                    // take.
                    Box(modifier = Modifier.weight(1f)) {
                        MarketFilterTabs(
                            tabs,
                            Modifier.fillMaxWidth(),
                            tabsState,
                            { index: Int -> filters?.getOrNull(index)?.tabName ?: "" },
                            uiState.onEvent.onMoreMarketsClick
                        )

                        // A null expanded shows neither the fade overlay nor the toggle; any
                        // non-null value shows both.
                        if (expanded != null) {
                            // Fades the end of the tabs out under the toggle
                            Box(
                                modifier = Modifier.matchParentSize(),
                                contentAlignment = Alignment.CenterEnd
                            ) {
                                Spacer(
                                    modifier = Modifier
                                        .fillMaxHeight()
                                        .width(KdsTheme.spacing.large)
                                        .background(Brush.horizontalGradient(0f to fadeColor, 0.6f to backgroundColor))
                                )
                            }
                        }
                    }

                    // The toggle receives the current expanded value and the caller's onExpand,
                    // and is padded with medium spacing on both sides.
                    expanded?.let {
                        HeaderToggleButton(
                            it,
                            onExpand,
                            Modifier.padding(horizontal = KdsTheme.spacing.medium),
                            KdsTheme.sizes.large
                        )
                    }
                }
            }
        }

        else -> Unit
    }
}
