/*
 * Stores the payload of a successful Result2 as the use case's live player statistics; any other
 * result leaves the stored value unchanged.
 */
package gr.valdelor.sportsbook.live.danae

import statistics.domain.models.Result2
import statistics.domain.models.dto.StatisticsGetLivePlayersStatisticsDto

class LivePlayersStatisticsHandler(
    private val livePlayersStatisticsUseCase: LineupsUseCase
) {
    fun handle(livePlayersStatistics: Result2<*>) {
        val result = (livePlayersStatistics as? Result2.Success<*>)

        if (result != null) {
            livePlayersStatisticsUseCase.statisticsData =
                result.result as StatisticsGetLivePlayersStatisticsDto?
        }
    }
}
