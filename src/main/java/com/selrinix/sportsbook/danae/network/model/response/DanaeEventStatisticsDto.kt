/*
 * Gson model for full event statistics, using the same four keys as the change payload plus
 * per-player last-game stats.
 */
package com.selrinix.sportsbook.danae.network.model.response

import com.google.gson.annotations.SerializedName

data class DanaeEventStatisticsDto(
    @SerializedName("event")
    val eventStat: Map<Int, String>? = null,
    @SerializedName("teams")
    val teamStats: Map<Int, Map<Int, String>>? = null,
    @SerializedName("players")
    val playerStats: Map<Int, Map<Int, String>>? = null,
    @SerializedName("playersH2HByMarketTypeId")
    val playersH2H: Map<Int, Map<Long, String>>? = null,
    @SerializedName("playersLastGamesStats")
    val playersLastGamesStats: Map<Int, Map<Int, List<DanaeLastGameStatDto>>>? = null
)
