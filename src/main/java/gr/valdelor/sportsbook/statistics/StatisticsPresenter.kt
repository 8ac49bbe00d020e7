/*
 * Runs statistics requests on a main-dispatcher coroutine scope and publishes each result to one
 * StateFlow that starts as Loading. Every fetch method launches its own coroutine that writes its
 * use case's result into the same flow, so collectors see whichever request finishes last. dispose
 * cancels the scope, which ends pending requests.
 */
package gr.valdelor.sportsbook.statistics

import com.selrinix.utils.concurrency.DispatcherProvider
import gr.valdelor.sportsbook.detailedinfo.usecase.GetTeamStatisticsUseCase
import gr.valdelor.sportsbook.detailedinfo.usecase.GetPlayerStatisticsUseCase
import gr.valdelor.sportsbook.detailedinfo.usecase.StatisticsFromUrlUseCase
import gr.valdelor.sportsbook.detailedinfo.viewmodel.DataState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class StatisticsPresenter(
    dispatcherProvider: DispatcherProvider,
    private val playerStatsUseCase: GetPlayerStatisticsUseCase?,
    private val teamStatsUseCase: GetTeamStatisticsUseCase?,
    private val statsFromUrlUseCase: StatisticsFromUrlUseCase?,
) {

    /**
     * SupervisorJob keeps one failed request from cancelling the scope and the other requests.
     */
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + dispatcherProvider.mainDispatcher)

    private val mutableStats = MutableStateFlow<DataState>(DataState.Loading())
    val stats: StateFlow<DataState> = mutableStats

    fun fetchStatistics(statisticsEntryType: StatisticsEntryType.UrlEntry) {
        fetchStatsFromUrl(statisticsEntryType.url)
    }

    fun dispose() {
        scope.cancel()
    }

    fun fetchTeamStats(teamId: String, leagueId: String) {
        scope.launch {
            // Each fetch needs its use case to have been passed in; a null one throws inside the
            // coroutine.
            mutableStats.value = teamStatsUseCase!!.getTeamStatistics(teamId, leagueId)
        }
    }

    fun fetchPlayerStats(playerId: String, leagueId: String) {
        scope.launch {
            mutableStats.value = playerStatsUseCase!!.getPlayerStatistics(playerId, leagueId, "")
        }
    }

    private fun fetchStatsFromUrl(url: String) {
        scope.launch {
            mutableStats.value = statsFromUrlUseCase!!.getStatistics(url, "")
        }
    }
}
