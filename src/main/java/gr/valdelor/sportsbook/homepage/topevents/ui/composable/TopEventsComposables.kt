/*
 * Renders the homepage's top-events block from a TopEventsUiState. TopEventsScreen draws the
 * header and then shows a whole-block loading view, an error, or TopEventsContent.
 * TopEventsContent draws the sport tabs and then shows event skeletons, an events error, an empty
 * state, or the market tabs with the event cards. TopEventsList builds each card through
 * TopEventCard and gives it its position, so clicks and selections reach the state's
 * TopEventsUiEvent handlers together with that index. A tap on the empty state goes through
 * handleEmptyStateClick, which reports the tap and then navigates.
 */
package gr.valdelor.sportsbook.homepage.topevents.ui.composable

import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.raltefen.kds.KdsTheme
import com.selrinix.sportsbook.error.SimpleErrorWithBackground
import com.selrinix.sportsbook.event.EventSkeletons
import com.selrinix.sportsbook.event.EventSkeletons2
import com.selrinix.sportsbook.list.ListWithSelection
import com.selrinix.sportsbook.sportpicker.SportPicker
import com.selrinix.sportsbook.sportpicker.SportPickerTabs
import com.selrinix.sportsbook.sportpicker.SportPickerUiTab
import com.selrinix.ui.utils.UiText
import gr.valdelor.sportsbook.homepage.topevents.ui.composable.empty.EmptyState
import gr.valdelor.sportsbook.homepage.topevents.ui.model.LineupsEventInfoUi
import gr.valdelor.sportsbook.homepage.topevents.ui.model.MarketUiTab
import gr.valdelor.sportsbook.homepage.topevents.ui.model.QuickStatisticsUiItem
import gr.valdelor.sportsbook.homepage.topevents.ui.model.TopEventUiModel
import gr.valdelor.sportsbook.homepage.topevents.ui.model.TopEventsMoreState
import gr.valdelor.sportsbook.homepage.topevents.ui.model.TopEventsUiEvent
import gr.valdelor.sportsbook.homepage.topevents.ui.model.TopEventsUiState

/**
 * Branch order matters here: loading is checked before the error and the empty state, so a stale
 * error or empty state stays hidden while events reload. An error also wins over an empty state.
 */
@Composable
fun TopEventsContent(
    sportTabs: ListWithSelection<SportPickerUiTab>,
    marketTabs: ListWithSelection<MarketUiTab>,
    topEvents: List<TopEventUiModel>,
    moreTopEvents: TopEventsMoreState?,
    eventsAreLoading: Boolean,
    isSixPackLayout: Boolean,
    eventsErrorMessage: UiText?,
    eventsEmptyState: TopEventsUiState.EmptyState?,
    onEvent: TopEventsUiEvent,
    onEventClick: (TopEventUiModel) -> Unit,
    onLineupsClick: (LineupsEventInfoUi) -> Unit,
    onStatsClicked: (QuickStatisticsUiItem?) -> Unit,
    onEmptyClick: (TopEventsUiState.EmptyState) -> Unit,
    modifier: Modifier = Modifier
) {

    Column(
        modifier = modifier
            .padding(vertical = KdsTheme.getSemanticsLocal().spacing)
            .background(KdsTheme.getColorScheme().surface.color)
    ) {
        // The sport tabs sit outside the branches below, so the user can switch sport even while
        // loading or on error.
        SportPickerTabs(sportTabs.items, sportTabs.selectedIndex, onEvent.onSportClick)
        // When both flags are set, the six-pack skeleton list is used; loading alone uses the
        // single skeleton row.
        if (eventsAreLoading && isSixPackLayout) {
            EventSkeletons2.EventListSkeleton(
                0, 0, 4, currentComposer,
                Modifier.padding(horizontal = KdsTheme.getSemanticsLocal().spacing), true
            )
        } else if (eventsAreLoading) {
            EventSkeletons.eventSkeletonRow(
                Modifier.padding(horizontal = KdsTheme.getSemanticsLocal().spacing),
                0, null, null, currentComposer, 0, 14
            )
        } else if (eventsErrorMessage != null) {
            SimpleErrorWithBackground(eventsErrorMessage)
        } else if (eventsEmptyState != null) {
            EmptyState(
                eventsEmptyState,
                modifier = Modifier.fillMaxWidth(),
                onButtonClick = {
                    onEmptyClick(eventsEmptyState)
                }
            )

        } else {
            // Market tab clicks pass the tab and its index through unchanged to the state's
            // handler.
            MarketTabRow(
                marketTabs,
                onMarketTabClick = { tab, index -> onEvent.onMarketTabClick(tab, index) },
                modifier = Modifier.padding(bottom = KdsTheme.getSemanticsLocal().spacing)
            )
            // The first list numbers its cards from 0.
            TopEventsList(
                topEvents = topEvents,
                offset = 0,
                onEvent = onEvent,
                onEventClick = onEventClick,
                onLineupsClick = onLineupsClick,
                onStatsClicked = onStatsClicked
            )
            // Receives topEvents.size as selectedTabIndex, the count of cards already shown above
            // it; with 6 cards above, the value is 6. Its "more" button goes to onShowMoreClick.
            topEventsContent(
                state = moreTopEvents,
                selectedTabIndex = topEvents.size,
                onEvent = onEvent,
                onEventClick = onEventClick,
                onLineUpsClick = onLineupsClick,
                onMoreButtonClick = onEvent.onShowMoreClick,
                onStatsClick = onStatsClicked
            )
        }
    }
}



/**
 * Picks the card layout by event subtype and wires its taps to both the state's handler and the
 * caller's callbacks, tagging the reports with the card's index.
 */
@Composable
fun TopEventCard(
    event: TopEventUiModel,
    index: Int,
    onEvent: TopEventsUiEvent,
    onEventClick: (TopEventUiModel) -> Unit,
    onLineupsClick: (LineupsEventInfoUi) -> Unit,
    onStatsClicked: (QuickStatisticsUiItem?) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Position of the card in the list, read by the click callbacks
    val currentIndex = rememberUpdatedState(index)
    // Both card kinds share this modifier: full width, a test tag, and spacing at the start, the
    // end and the bottom. There is no top padding, so stacked cards are separated only by their
    // bottom padding.
    val cardModifier = modifier
        .fillMaxWidth()
        .testTag("top_events_event_card")
        .padding(
            start = KdsTheme.getSemanticsLocal().spacing,
            end = KdsTheme.getSemanticsLocal().spacing,
            bottom = KdsTheme.getSemanticsLocal().spacing,
        )
    when (event) {
        is TopEventUiModel.PreMatch -> {
            // A card tap reports onTopEventClick first and then calls onEventClick, while
            // onShowEvent only calls onEventClick and sends no report. Only pre-match cards get a
            // lineups callback.
            PreMatchEventCard(
                model = event,
                onEventClick = {
                    onEvent.onTopEventClick(event, currentIndex.value)
                    onEventClick(event)
                },
                onStatsClicked = onStatsClicked,
                onSelectionClick = { selection ->
                    onEvent.onSelectionClick(event, selection, currentIndex.value)
                },
                onShowEvent = { onEventClick(event) },
                onLineupsClick = onLineupsClick,
                modifier = cardModifier
            )
        }

        is TopEventUiModel.Live -> {
            // Wired like the pre-match card, but a tap calls onEventClick before reporting
            // onTopEventClick, and there is no onShowEvent or lineups callback.
            LiveEventCard(
                model = event,
                onEventClick = {
                    onEventClick(event)
                    onEvent.onTopEventClick(event, currentIndex.value)
                },
                onStatsClicked = onStatsClicked,
                onSelectionClick = { selection ->
                    onEvent.onSelectionClick(event, selection, currentIndex.value)
                },
                modifier = cardModifier
            )
        }
    }

}

/**
 * Numbers the cards from offset, so several lists can share one index sequence.
 */
@Composable
fun TopEventsList(
    topEvents: List<TopEventUiModel>,
    offset: Int,
    onEvent: TopEventsUiEvent,
    onEventClick: (TopEventUiModel) -> Unit,
    onLineupsClick: (LineupsEventInfoUi) -> Unit,
    onStatsClicked: (QuickStatisticsUiItem?) -> Unit,
) {

    Column(
        modifier = Modifier.testTag("top_events_items"),
    ) {
        // Keying on eventId ties each card's remembered state, including its updated index, to the
        // event rather than to its slot, so the state moves with the event when events are
        // inserted, removed or reordered. The reported index is offset plus position; with offset
        // 6, the third card gets index 8.
        topEvents.forEachIndexed { index, event ->
            key(event.eventId) {
                TopEventCard(
                    event = event,
                    index = offset + index,
                    onEvent = onEvent,
                    onEventClick = onEventClick,
                    onLineupsClick = onLineupsClick,
                    onStatsClicked = onStatsClicked,
                    modifier = Modifier
                )
            }
        }
    }

}



/**
 * Shown while uiState.isLoading is set: the sport picker called with only a modifier, and one
 * skeleton row.
 */
@Composable
fun TopEventsLoading(
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
    ) {
        SportPicker(
            modifier = Modifier.padding(bottom = KdsTheme.getSemanticsLocal().spacing),
        )
        EventSkeletons.eventSkeletonRow(
            Modifier.padding(horizontal = KdsTheme.getSemanticsLocal().spacing),
            0, null, null, currentComposer, 0, 14
        )
    }
}

/**
 * The two navigation lambdas are used only when the empty state is tapped.
 */
@Composable
fun TopEventsScreen(
    uiState: TopEventsUiState,
    onEventClick: (TopEventUiModel) -> Unit,
    onLineupsClick: (LineupsEventInfoUi) -> Unit,
    onStatsClick: (QuickStatisticsUiItem?) -> Unit,
    navigateToSportPage: (String?) -> Unit,
    navigateToLiveOverview: (String?) -> Unit,

) {

    Column(
        modifier = Modifier
            .background(KdsTheme.getColorScheme().surface.color),
    ) {
        // The header is drawn in every state, including loading and error, and its clicks go to
        // onHeaderClick.
        TopEventsHeader(
            uiState.header,
            uiState.onEvent.onHeaderClick,
            modifier = Modifier.padding(
                start = KdsTheme.getSemanticsLocal().outerSpacing,
                top = KdsTheme.getSemanticsLocal().outerSpacing,
                end = KdsTheme.getSemanticsLocal().spacing,
                bottom = KdsTheme.getSemanticsLocal().spacing,
            )
        )
        // isLoading is checked before errorMessage, so a whole-block load hides any earlier error.
        // Both of these branches also replace everything TopEventsContent would show, including
        // the sport tabs.
        when {
            uiState.isLoading -> {
                TopEventsLoading()
            }

            uiState.errorMessage != null -> {
                SimpleErrorWithBackground(uiState.errorMessage)
            }

            else -> {
                // The lambda captures this composition's uiState, so the selected sport is read
                // from the state that was current when the screen last recomposed.
                TopEventsContent(
                    sportTabs = uiState.sportTabs,
                    marketTabs = uiState.marketTabs,
                    topEvents = uiState.topEvents,
                    moreTopEvents = uiState.moreTopEvents,
                    eventsAreLoading = uiState.eventsAreLoading,
                    isSixPackLayout = uiState.isSixPackLayout,
                    eventsErrorMessage = uiState.eventsErrorMessage,
                    eventsEmptyState = uiState.eventsEmptyState,
                    onEvent = uiState.onEvent,
                    onEventClick = onEventClick,
                    onLineupsClick = onLineupsClick,
                    onStatsClicked = onStatsClick,
                    onEmptyClick = { eventsEmptyState ->
                        handleEmptyStateClick(eventsEmptyState, uiState, navigateToSportPage, navigateToLiveOverview)
                    },
                )
            }
        }

    }
}


/**
 * The report to the handler always comes before navigation. This is a plain function, not a
 * composable, so a click lambda can call it.
 */
fun handleEmptyStateClick(
    eventsEmptyState: TopEventsUiState.EmptyState,
    uiState: TopEventsUiState,
    navigateToSportPage: (String?) -> Unit,
    navigateToLiveOverview: (String?) -> Unit
) {
    // This is null when no sport tab is selected.
    val sportId = uiState.sportTabs.selectedItem?.tabId
    // The handler always gets a non-null id, with an empty string when no tab is selected. The
    // navigation below still receives the nullable id.
    uiState.onEvent.onEmptyClick(eventsEmptyState, sportId ?: "")
    // Only LiveEmptyState opens the live overview; every other empty-state subtype opens the sport
    // page.
    when (eventsEmptyState) {
        is TopEventsUiState.EmptyState.LiveEmptyState -> {
            navigateToLiveOverview(sportId)
        }
        else -> {
            navigateToSportPage(sportId)
        }
    }
}
