/*
 * Holds the statistics object nested under the data key of a statistics response.
 */
package arena.network.model.statistics

import com.google.gson.annotations.SerializedName

data class ArenaPlayerStatisticsDataDto(
    @SerializedName("statistics")
    val statistics: ArenaPlayerStatisticsDto? = null
)
