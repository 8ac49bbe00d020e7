/*
 * Declares the Retrofit endpoint that fetches one event's live player statistics, returning an
 * Outcome that holds either the response DTO or an error DTO.
 */
package statistics.data

import com.selrinix.network.utils.Outcome
import retrofit2.http.GET
import retrofit2.http.Path
import statistics.domain.models.dto.StatisticsGetLivePlayersStatisticsResponseDto
import statistics.domain.models.dto.StatisticsRequestErrorDto

interface StatisticsService {
    @GET("/gwapi/statistics/live/events/{eventId}/players")
    suspend fun getLivePlayersStatistics(
        @Path("eventId") eventId: String
    ): Outcome<StatisticsGetLivePlayersStatisticsResponseDto, StatisticsRequestErrorDto>
}
