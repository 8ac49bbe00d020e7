/*
 * Hosts the Compose state and content of the upcoming-events screen. The holder keeps scroll and
 * list states and flags as @JvmField properties, so View-side code reads them as plain fields, and
 * renderContent is called from composition with the current UiState and callbacks. With a selected
 * calendar date, the calendar and noEventsContent share one scrolling column. Otherwise the
 * calendar becomes both the list header and a sticky header over a list of either easy-pick
 * BetBuilderPlus events or start-time events.
 */
package gr.valdelor.sportsbook.upcoming.ui

import android.content.Context
import android.view.View
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import com.google.android.material.appbar.AppBarLayout
import com.raltefen.kds.KdsTheme
import com.selrinix.sportsbook.selection.model.SelectionUiData
import gr.valdelor.sportsbook.homepage.topevents.ui.model.LineupsEventInfoUi
import gr.valdelor.sportsbook.homepage.topevents.ui.model.QuickStatisticsUiItem
import gr.valdelor.sportsbook.homepage.topevents.ui.model.TopEventUiModel
import gr.valdelor.sportsbook.state.Resource
import gr.valdelor.sportsbook.ui.composables.EventList
import gr.valdelor.sportsbook.ui.composables.EventListComposables
import gr.valdelor.sportsbook.upcoming.ui.model.UpcomingCalendarUiState

class UpcomingComposeHolder(
    calendarComposeView: ComposeView,
    betBuilderPlusComposeView: ComposeView?,
    eventsComposeView: ComposeView,
    appBarWrapperLayout: AppBarLayout?
) {
    @JvmField
    val scrollState : ScrollState = ScrollState(0)
    /**
     * Scrolls the calendar strip in every branch, so the header and sticky-header copies share one
     * scroll position.
     */
    @JvmField
    val listState = LazyListState()
    /**
     * This is Compose state, so composables that read it recompose when it changes; it starts
     * false, while isExpanded starts true.
     */
    @JvmField
    val isCollapsed = mutableStateOf(false)

    @JvmField
    val nestedScrollConnection = AppBarOffsetListener(this)
    @JvmField
    val isExpanded = mutableStateOf(true)



    /**
     * lazyListState scrolls the event list and drives the sticky-header check, while the holder's
     * listState scrolls the calendar; eventsComposeView is handed on as the factory for embedded
     * Views.
     */
    @Composable
    fun renderContent(
        uiState: UpcomingCalendarUiState,
        lazyListState: LazyListState,
        onEventClick: (TopEventUiModel) -> Unit,
        onSelectionClick: (TopEventUiModel?, SelectionUiData) -> Unit,
        onQuickStatistics: (QuickStatisticsUiItem) -> Unit,
        onLineupsViewClick: (TopEventUiModel.Simple, LineupsEventInfoUi) -> Unit,
        onRefresh: () -> Unit,
        eventsComposeView: (Context) -> View
    ) {
        // With a selected date, the calendar sits above noEventsContent in a column with its own
        // remembered scroll state, and no event list is drawn.
        if (uiState.hasSelectedCalendarDate) {
            // The interop connection forwards this column's nested scroll to the enclosing View
            // hierarchy.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .nestedScroll(rememberNestedScrollInteropConnection())
            ) {
                // Theme spacing pads only this calendar; the list headers below get no padding.
                val spacing = KdsTheme.getLocalSpacing()
                UpcomingComposables.calendarContent(
                    uiState = uiState,
                    state = listState,
                    modifier = Modifier
                        .padding(vertical = spacing.verticalPadding),
                )
                UpcomingComposables.noEventsContent(
                    uiState = uiState,
                    factory = eventsComposeView,
                    modifier = Modifier.fillMaxSize(),
                )
            }
        } else {
            val calendarHeader: @Composable () -> Unit = {
                UpcomingComposables.calendarContent(
                    uiState = uiState,
                    state = listState,
                    modifier = Modifier,
                )
            }
            // Keyed on lazyListState, so a new list state rebuilds the flag; derivedStateOf
            // recomposes readers only when the boolean flips, not on every scrolled pixel.
            val isListScrolled = remember(lazyListState) {
                derivedStateOf {
                    // This is true once item 0 is partly scrolled off or a later item is first;
                    // for example, index 0 with offset 12 counts as scrolled.
                    lazyListState.firstVisibleItemIndex > 0 || lazyListState.firstVisibleItemScrollOffset > 0
                }
            }
            // Calendar kept above the list once the list has been scrolled
            val stickyCalendarHeader: @Composable () -> Unit = {
                if (isListScrolled.value) {
                    UpcomingComposables.calendarContent(
                        uiState = uiState,
                        state = listState,
                        modifier = Modifier,
                    )
                }
            }

            // Both list variants share this modifier, so either one passes nested scroll to the
            // View parent.
            val modifier = Modifier
                .fillMaxSize()
                .nestedScroll(rememberNestedScrollInteropConnection())

            if (uiState.isEasyPickSelected) {
                // A null state gives no events, and items without BetBuilderPlus or events add
                // nothing; for example, items with 3, null and 2 events yield 5.
                val betBuilderPlusEvents = (uiState.betBuilderPlusEventsState ?: emptyList()).flatMap { it.betBuilderPlus?.events ?: emptyList() }
                // A null BetBuilderPlus state shows as loading rather than as an empty list.
                EventList(
                    events = betBuilderPlusEvents,
                    isLoading = uiState.startTimeEventsState is Resource.Loading || uiState.betBuilderPlusEventsState == null,
                    onRefresh = onRefresh,
                    modifier = modifier,
                    createComposeView = eventsComposeView,
                    state = lazyListState,
                    header = calendarHeader,
                    stickyHeader = stickyCalendarHeader,
                )
            } else {
                // A null start-time state returns from renderContent without drawing any list.
                val topEvents = uiState.startTimeEventsState ?: return
                // Success and Loading keep whatever data they carry, so a reload can still show
                // earlier events; any other Resource state gives an empty list.
                val events = when (topEvents) {
                    is Resource.Success -> topEvents.data ?: emptyList()
                    is Resource.Loading -> topEvents.data ?: emptyList()
                    else -> emptyList()
                }
                // Success with null data shows an empty, non-loading list.
                val isLoading = topEvents is Resource.Loading
                // Unlike the easy-pick list, this one receives the event, selection, statistics
                // and lineups callbacks.
                EventListComposables.eventList(
                    events = events,
                    isLoading = isLoading,
                    onEventClick = onEventClick,
                    onSelectionClick = onSelectionClick,
                    onQuickStatisticsClick = onQuickStatistics,
                    onOpenChange = onLineupsViewClick,
                    onRefresh = onRefresh,
                    createComposeView = eventsComposeView,
                    modifier = modifier,
                    state = lazyListState,
                    header = calendarHeader,
                    stickyHeader = stickyCalendarHeader,
                )
            }
        }
    }

}
