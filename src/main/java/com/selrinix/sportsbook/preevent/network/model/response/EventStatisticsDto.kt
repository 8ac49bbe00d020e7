package com.selrinix.sportsbook.preevent.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * Event statistics DTO
 */
data class EventStatisticsDto(
    @SerializedName("event") val eventStat: Map<Int, String?>? = null,
    @SerializedName("teams") val teamStats: Map<Int, Map<Int, String?>?>? = null,
    @SerializedName("players") val playerStats: Map<Int, Map<Int, String?>?>? = null,
    @SerializedName("playersH2HByMarketTypeId") val playersH2H: Map<Int, Map<Long, String?>?>? = null,
    @SerializedName("playersLastGamesStats") val playersLastGamesStats: Map<Int, Map<Int, List<LastGameStatDto>?>?>? = null
)
