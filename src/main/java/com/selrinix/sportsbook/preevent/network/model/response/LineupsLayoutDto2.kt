/*
 * Gson model that bundles the lineup response into one object: roster, market rules, statistics,
 * player-stats mapping and statistics layout. Any key missing from the JSON leaves its property
 * null.
 */
package com.selrinix.sportsbook.preevent.network.model.response

import com.google.gson.annotations.SerializedName

data class LineupsLayoutDto2(
    @SerializedName("lineups")
    val lineups: RosterDto? = null,
    @SerializedName("rules")
    val rules: MarketsLineUpsRulesDto? = null,
    @SerializedName("statistics")
    val statistics: EventStatisticsDto? = null,
    @SerializedName("playerStatsMapping")
    val playerStatsMapping: PlayerLineupStatsMappingDto? = null,
    @SerializedName("statisticsLayout")
    val statisticsLayout: EventStatisticsLayoutDto? = null
) {
    /**
     * Prints the class name as LineupsLayoutDto, without the 2, and lists the fields in
     * declaration order.
     */
    override fun toString(): String =
        "LineupsLayoutDto(lineups=$lineups, rules=$rules, statistics=$statistics, " +
            "playerStatsMapping=$playerStatsMapping, statisticsLayout=$statisticsLayout)"
}
