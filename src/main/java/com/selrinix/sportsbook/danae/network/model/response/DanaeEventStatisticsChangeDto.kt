/*
 * Gson payload for a statistics update; every map is nullable and Int-keyed, and Gson parses the
 * JSON string keys as numbers.
 */
package com.selrinix.sportsbook.danae.network.model.response

import com.google.gson.annotations.SerializedName

data class DanaeEventStatisticsChangeDto(
    // Event Stats
    @SerializedName("event")
    val eventStats: Map<Int, String>? = null,

    // Team Stats
    @SerializedName("teams")
    val teamStats: Map<Int, Map<Int, String>>? = null,

    @SerializedName("players")
    val playerStats: Map<Int, Map<Int, String>>? = null,

    @SerializedName("playersH2HByMarketTypeId")
    val playersH2H: Map<Int, Map<Long, String>>? = null,
) : DanaePayloadDto
