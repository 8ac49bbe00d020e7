/*
 * Statistics reply wrapper: nullable data plus a nullable errors list, each null when absent from
 * the JSON.
 */
package arena.network.model.statistics

import com.google.gson.annotations.SerializedName

data class ArenaPlayerStatisticsResponseDto(
    @SerializedName("data")
    val data: ArenaPlayerStatisticsDataDto? = null,

    @SerializedName("errors")
    val errors: List<ArenaStatisticsErrorDto>? = null
)
