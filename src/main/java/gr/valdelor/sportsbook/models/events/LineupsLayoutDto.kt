/*
 * Holds the lineups payload as Gson reads it: a roster, its market rules, event statistics, a
 * player-to-statistics mapping and a statistics layout, each nullable so a missing JSON key leaves
 * it null.
 */
package gr.valdelor.sportsbook.models.events

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import gr.valdelor.sportsbook.models.danae.EventStatistics
import gr.valdelor.sportsbook.models.danae.MarketsLineUpsRules
import gr.valdelor.sportsbook.models.danae.Roster

@Keep
data class LineupsLayoutDto(
    @SerializedName("lineups")
    val lineups: Roster?,
    @SerializedName("rules")
    val rules: MarketsLineUpsRules?,
    @SerializedName("statistics")
    val statistics : EventStatistics?,
    @SerializedName("playerStatsMapping")
    val playerStatsMapping: PlayerLineupStatsMappingDto?,
    @SerializedName("statisticsLayout")
    val statisticsLayout: EventStatisticsLayout?
)
