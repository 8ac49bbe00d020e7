/*
 * Loads and exposes the data behind a team detail page (markets, statistics, roster and league
 * header theming), each as a StateFlow the UI observes. loadStatistics drives everything: it
 * fetches markets first, then uses fields from that result (paths, league and jersey ids, team
 * name) to start the statistics and roster streams, so those two never start when markets fail. A
 * page-level error flag combines the three section states with an isLoading flag that is set on
 * markets failure, and loadStatistics reads that flag to decide whether to reset sections before
 * reloading. Two other methods send analytics events through the injected listener.
 */
package gr.valdelor.sportsbook.detailedinfo.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selrinix.utils.concurrency.DispatcherProvider
import common.helpers.AnalyticsEventListener
import common.helpers.analytics.playerStats.PlayerStatsAnalytics
import common.helpers.assets.GetLeagueAssetsUseCase
import common.helpers.assets.LeagueHeaderThemingModel
import common.rootDetection.RootDetectionEvent
import gr.valdelor.sportsbook.detailedinfo.model.DetailedInfoMarkets
import gr.valdelor.sportsbook.detailedinfo.model.LeagueActiveTeam
import gr.valdelor.sportsbook.detailedinfo.model.statistics.DetailedInfoStatistics
import gr.valdelor.sportsbook.detailedinfo.usecase.GetTeamStatisticsUseCase
import gr.valdelor.sportsbook.detailedinfo.usecase.GetTeamDetailedInfoMarketsUseCase
import gr.valdelor.sportsbook.detailedinfo.usecase.GetTeamRosterUseCase
import gr.valdelor.sportsbook.enums.AnalyticsPageType
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class TeamDetailedInfoViewModel(
    private val marketsUseCase: GetTeamDetailedInfoMarketsUseCase,
    private val statisticsUseCase: GetTeamStatisticsUseCase,
    private val rosterUseCase: GetTeamRosterUseCase,
    private val dispatcherProvider: DispatcherProvider,
    private val analyticsEngine: AnalyticsEventListener,
    private val getLeagueAssetsUseCase: GetLeagueAssetsUseCase,
) : ViewModel(),
    DetailedInfoViewModel {

    /**
     * The single in-flight load; replaced on every loadStatistics call.
     */
    private var job: Job? = null
    /**
     * Holds markets.leagueId from the last successful markets load, and stays null until one
     * succeeds; getSelectedTeamId returns it as is.
     */
    private var teamId: String? = null

    // Page states
    private val _marketsState: MutableStateFlow<DataState<DetailedInfoMarkets>> = MutableStateFlow(DataState.Loading())
    /**
     * Each section starts as Loading, so the UI shows progress before the first loadStatistics
     * call.
     */
    val marketsStateFlow = _marketsState.asStateFlow()

    private val _statisticsState: MutableStateFlow<DataState<DetailedInfoStatistics>> = MutableStateFlow(DataState.Loading())
    val statisticsStateFlow = _statisticsState.asStateFlow()

    /**
     * Roster data is typed Any?, so collectors must cast it themselves.
     */
    private val _rosterState: MutableStateFlow<DataState<Any?>> = MutableStateFlow(DataState.Loading())
    val rosterStateFlow = _rosterState.asStateFlow()

    /**
     * Set to true only when the markets request yields no Success data, which forces pageError
     * true even though the section states may still be Loading.
     */
    private val isLoading = MutableStateFlow(false)

    // Page theming
    private val _teamAssetsState: MutableStateFlow<LeagueHeaderThemingModel?> = MutableStateFlow(null)
    /**
     * Stays null until a markets load succeeds and theming is fetched for its leagueId.
     */
    val teamAssetsStateFlow = _teamAssetsState.asStateFlow()

    /**
     * True when all three sections are ErrorState, or when isLoading is set after the markets
     * request fails. Started eagerly so value is current even with no collector, since
     * loadStatistics reads it to decide whether to reset.
     */
    private val pageError: StateFlow<Boolean> =
        combine(
            combine(listOf(_marketsState, statisticsStateFlow, rosterStateFlow)) { array ->
                array.all { it is DataState.Error }
            },
            isLoading
        ) { error, loading ->
            error || loading
        }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    override fun selectStatisticsTab(pageType: String, sportType: String) {
        // Inside apply, this is the new event, so the filled-in event itself is what gets passed
        // to onEvent.
        RootDetectionEvent().apply {
            eventName = "RenbeTo"
            properties.putString("event_category", "RenbeTo")
            properties.putString("event_label", "Event Card")
            properties.putString("event_action", "Tooltip Hover")
            properties.putString("sportType", sportType)
            properties.putString("pageType", pageType)
            analyticsEngine.onEvent(this)
        }
    }

    /**
     * Navigation is driven by the same markets flow the page renders, so any markets state change
     * also counts as a navigation event.
     */
    override fun getNavigationEvents(): StateFlow<DataState<DetailedInfoMarkets>> {
        return marketsStateFlow
    }

    override fun getSelectedTeamId(): String? {
        return teamId
    }

    override fun getStatisticsState(): StateFlow<DataState<DetailedInfoStatistics>> {
        return statisticsStateFlow
    }

    /**
     * Each call cancels the previous job, and with it the statistics and roster collectors
     * launched inside it, so only the latest load can write state.
     */
    override fun loadStatistics(marketsUrl: String, participantId: String, sportId: String, shouldRefreshAllData: Boolean) {
        job?.cancel()
        job =
            viewModelScope.launch(dispatcherProvider.defaultDispatcher) {
                // Reset states to loading state
                if (shouldRefreshAllData || pageError.value) {
                    // Clearing isLoading first lets pageError drop back to false while the reload
                    // runs. Otherwise the page would keep reporting an error from the previous
                    // failed attempt.
                    isLoading.value = false
                    _marketsState.value = DataState.Loading()
                    _statisticsState.value = DataState.Loading()
                    _rosterState.value = DataState.Loading()
                }

                val marketsResult = marketsUseCase.getMarketsFromUrl(marketsUrl)
                val markets = (marketsResult as? DataState.Success)?.data
                // On failure, the sections keep their current values: Loading if they were just
                // reset, or the last loaded data otherwise.
                if (markets == null) {
                    isLoading.value = true
                    return@launch
                }
                teamId = markets.leagueId

                // Get league theming
                val leagueTheming = getLeagueAssetsUseCase.getLeagueHeaderTheming(markets.leagueId, emptyList()) {}
                // Theming is published before the markets state, so the header can style itself
                // even when markets end up marked as an error below.
                _teamAssetsState.emit(leagueTheming)

                if (markets.leagueBlockTabs.isEmpty()) {
                    // An empty tab list is shown as an error, but loading still goes on to
                    // statistics and roster with the same markets data.
                    _marketsState.value = DataState.Error(Exception("Empty list"))
                } else {
                    _marketsState.value = DataState.Success(markets)
                }

                statisticsUseCase
                    .getTeamStatisticsFromUrl(markets.statisticsPath, participantId, markets.leagueId, markets.teamName, sportId)
                    .onEach { state ->
                        when {
                            // A later Error does not replace data that already loaded. Stale
                            // statistics stay on screen after a failed refresh, but after a reset
                            // the value is Loading, so the error is shown.
                            state is DataState.Error && statisticsStateFlow.value is DataState.Success -> Unit
                            else -> _statisticsState.value = state
                        }
                    }.launchIn(this)

                rosterUseCase
                    .getTeamRosterFromUrl(markets.rosterPath, participantId, markets.jerseyLeagueId, sportId)
                    .onEach { state ->
                        when {
                            // Uses the same rule as for statistics: a roster that already loaded
                            // survives a later Error unless the sections were reset first.
                            state is DataState.Error && rosterStateFlow.value is DataState.Success -> Unit
                            else -> _rosterState.value = state
                        }
                    }.launchIn(this)
            }
    }

    fun trackTeamClick(
        team: LeagueActiveTeam,
        leagueId: String,
        sportId: String
    ) {
        // The arguments are positional; their order has to match PlayerStatsAnalytics.build, and
        // the team title is the only value taken from the team.
        val event = PlayerStatsAnalytics.build(
            "TeamsClicks",
            "TeamsClicks",
            "Team Click",
            team.title,
            null,
            null,
            "Drop Down Team Page",
            leagueId,
            sportId,
            AnalyticsPageType.TEAM_PAGE.fragmentName,
            null
        )

        analyticsEngine.onEvent(event)
    }

    /**
     * True when all three sections failed or markets failed; see pageError.
     */
    override fun getErrorEvents(): StateFlow<Boolean> {
        return pageError
    }
}
