/*
 * Gson-mapped flags that turn season and live stats on or off for player props and lineups; a key
 * missing from the JSON leaves its flag null, not false.
 */
package statistics.domain.models.dto

import com.google.gson.annotations.SerializedName

data class StatisticsGetLivePlayersStatisticsConfigDto(
    @SerializedName("playerPropsSeasonStatsEnabled")
    val playerPropsSeasonStatsEnabled: Boolean?,
    @SerializedName("playerPropsLiveStatsEnabled")
    val playerPropsLiveStatsEnabled: Boolean?,
    @SerializedName("lineupsLiveStatsEnabled")
    val lineupsLiveStatsEnabled: Boolean?,
    @SerializedName("lineupsSeasonStatsEnabled")
    val lineupsSeasonStatsEnabled: Boolean?,
)
