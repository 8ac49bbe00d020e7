/*
 * Gson envelope whose "d" key holds the statistics payload.
 */
package statistics.domain.models.dto

import com.google.gson.annotations.SerializedName

data class StatisticsGetLivePlayersStatisticsResponseDto(
    @SerializedName("d")
    val data: StatisticsGetLivePlayersStatisticsDto,
)
