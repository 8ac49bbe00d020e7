/*
 * Works as a one-argument function whose behaviour is fixed by the integer kind given at
 * construction, dispatching to one of several view models. Kind 0 tracks a star player card click
 * and may navigate to the pre-event page. Kind 1 applies a bet builder plus market filter off the
 * main thread. Kind 2 tracks a live sub-tab choice and stores it in the watchlist delegate. Kind 3
 * publishes an empty sports list, and any other kind passes a selection click to the upcoming view
 * model's sink. Every branch returns Unit.
 */
package gr.valdelor.sportsbook.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import common.helpers.AnalyticsTrackerBuilder
import common.helpers.analytics.screenview.ScreenPage
import gr.valdelor.sportsbook.enums.AnalyticsPageType
import gr.valdelor.sportsbook.live.LiveEventWatchlistDelegate
import gr.valdelor.sportsbook.models.eventFilters.SubTabFilterSectionModel
import gr.valdelor.sportsbook.models.starPlayers.StarPlayerActionType
import gr.valdelor.sportsbook.models.starPlayers.StarPlayerUiModel
import gr.valdelor.sportsbook.starPlayers.analytics.buildPreEventClickEvent
import gr.valdelor.sportsbook.state.LoadState2
import com.selrinix.sportsbook.selection.model.SelectionUiData
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class ViewModelActionHandler2(
    private val owner: ViewModel,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val viewModel = owner as HomeFragmentViewModel
                val model = p1 as StarPlayerUiModel
                // The card position is sent 1-based, so a card index of 0 is reported as "1".
                viewModel.analyticsTracker.track(
                    buildPreEventClickEvent(
                        model.leagueName,
                        model.regionName,
                        model.playerInfo.playerName,
                        model.eventName,
                        (model.cardIndex + 1).toString(),
                        model.sportId,
                        model.isBetBuilder(),
                        ScreenPage.StarPlayers.Widget(""),
                        AnalyticsPageType.HOME,
                    )
                )
                // Tracking always happens, but navigation happens only when the action type
                // matches the pre-event navigation type. The ids are read before the coroutine
                // starts.
                if (model.starPlayerAction.type == StarPlayerActionType.NAVIGATE_TO_PRE_EVENT.type) {
                    val eventId = model.eventId
                    val marketSort = model.starPlayerAction.data.marketSort
                    val playerId = model.playerInfo.playerId
                    viewModel.viewModelScope.launch {
                        viewModel.navigateToPreEvent(eventId, playerId, marketSort)
                    }
                }
                Unit
            }

            1 -> {
                val viewModel = owner as LeagueFragmentViewModel
                val filter = p1 as BetBuilderPlusMarketFilter
                // The filter runs on the default dispatcher, away from the scope's main
                // dispatcher.
                viewModel.viewModelScope.launch(viewModel.dispatchers.defaultDispatcher) {
                    viewModel.applyBetBuilderPlusMarketFilter(filter)
                }
                Unit
            }

            2 -> {
                val viewModel = owner as LiveEventDetailsViewModel
                val section = p1 as SubTabFilterSectionModel
                val tracker = viewModel.analyticsTracker
                // Missing names become empty strings, so the event is still tracked.
                val label = section.analyticsName ?: ""
                val sportType = viewModel.liveEvent?.sportId ?: ""
                val matchType = viewModel.liveEvent?.leagueName ?: ""
                // The inner builder creates a model with the sport and match type. The outer
                // builder starts from that model and adds the label, so the tracked event carries
                // all three.
                tracker.track(
                    AnalyticsTrackerBuilder.buildAnalyticsTracker(
                        AnalyticsTrackerBuilder.buildAnalyticsTracker(null) { it.addSportAndMatchType(sportType, matchType) }.model
                    ) { it.addLabel(label) }.model
                )
                val watchlistDelegate = viewModel.watchlistDelegate
                val type = section.type
                // This is set on the class rather than on the delegate instance, so the value is
                // shared. The instance's UI state is then updated through the flow's atomic
                // update.
                LiveEventWatchlistDelegate.selectedSubTabType = type
                watchlistDelegate.uiState.update { it.copy(subTabType = type) }
                Unit
            }

            3 -> {
                // A failed request leaves an empty list of sports
                val viewModel = owner as SportsSegmentedViewModel
                // The state is Content rather than an error, so observers see an empty list that
                // has loaded. The argument is ignored.
                viewModel.sportsState.value = LoadState2.Content(emptyList())
                Unit
            }

            else -> {
                val viewModel = owner as UpcomingFragmentViewModel
                val selection = p1 as SelectionUiData
                // onSelectionHandled is handed to the sink as its callback and captures the same
                // selection.
                viewModel.selectionEventSink.onSelectionClick(selection) {
                    viewModel.onSelectionHandled(selection)
                }
                Unit
            }
        }
    }
}
