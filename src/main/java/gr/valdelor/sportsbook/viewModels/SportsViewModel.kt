/*
 * Holds shared UI state and one-shot events for the sports screen. Progress, empty state, theme,
 * league navigation and league picker events are exposed as single live events, while segment
 * navigation goes through a replaying shared flow.
 */
package gr.valdelor.sportsbook.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import common.helpers.AnalyticsEventListener
import common.helpers.SingleLiveEvent
import gr.valdelor.sportsbook.enums.SportsSegmentType
import gr.valdelor.sportsbook.leaguepicker.LeaguePickerAction
import gr.valdelor.sportsbook.viewModels.theming.LeagueThemingUiModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class SportsViewModel(val analyticsEngine: AnalyticsEventListener) : ViewModel() {

    data class NavigateToSegmentAction(
        val sportId: String,
        val type: SportsSegmentType,
        val hourFilter: Int
    )

    data class ShowLeagueAction(
        val sportId: String,
        val leagueId: String
    )

    data class UpcomingMarketTab(
        val sportId: String,
        val type: String?
    )

    var segmentType: SportsSegmentType? = null
    var upcomingMarketTab: UpcomingMarketTab? = null

    val showProgress = SingleLiveEvent<Boolean>()
    val showEmptyState = SingleLiveEvent<Boolean>()
    val theme = SingleLiveEvent<LeagueThemingUiModel?>()
    val leagueNavigation = SingleLiveEvent<ShowLeagueAction>()
    val leaguePicker = SingleLiveEvent<LeaguePickerAction>()
    val leaguePickerSelection = SingleLiveEvent<LeaguePickerAction>()

    /**
     * Replay of one lets a collector that subscribes later still receive the latest segment
     * navigation.
     */
    private val mutableNavigationEvents = MutableSharedFlow<NavigateToSegmentAction>(replay = 1)
    val navigationEvents = mutableNavigationEvents.asSharedFlow()

    /**
     * The tab is stored synchronously before the event is emitted, so a collector reacting to the
     * event can already read it.
     */
    fun emitNavigateToSegment(sportId: String, type: SportsSegmentType, hourFilter: Int, upcomingMarketTab: UpcomingMarketTab) {
        this.upcomingMarketTab = upcomingMarketTab
        viewModelScope.launch {
            mutableNavigationEvents.emit(NavigateToSegmentAction(sportId, type, hourFilter))
        }
    }

    fun updateTheme(uiModel: LeagueThemingUiModel?, markets: Boolean) {
        // Theme updates are applied only when markets is true; otherwise the current theme is left
        // unchanged rather than cleared.
        if (!markets) return
        theme.setValue(uiModel)
    }
}
