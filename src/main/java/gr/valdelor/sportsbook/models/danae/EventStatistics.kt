/*
 * Gson model of an event's statistics, keyed by Int ids at event, team and player levels.
 */
package gr.valdelor.sportsbook.models.danae

import com.google.gson.annotations.SerializedName
import gr.valdelor.sportsbook.models.LastGameStat

/**
 * Every map may be null; the last two default to null, so Kotlin callers may omit them, and
 * playersH2H uses Long inner keys.
 */
data class EventStatistics(
    @SerializedName("event")
    val eventStat: Map<Int, String>?,
    @SerializedName("teams")
    val teamStats: Map<Int, Map<Int, String>>?,
    @SerializedName("players")
    val playerStats: Map<Int, Map<Int, String>>?,
    @SerializedName("playersH2HByMarketTypeId")
    val playersH2H: Map<Int, Map<Long, String>>? = null,
    @SerializedName("playersLastGamesStats")
    val playersLastGamesStats: Map<Int, Map<Int, List<LastGameStat>>>? = null
)
