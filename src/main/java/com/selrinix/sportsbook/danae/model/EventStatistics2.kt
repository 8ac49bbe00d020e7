/*
 * Groups event, team and player statistics in nested maps of strings, and each map may be null.
 */
package com.selrinix.sportsbook.danae.model

data class EventStatistics2(
    val eventStat: Map<Int, String>?,
    val teamStats: Map<Int, Map<Int, String>>?,
    val playerStats: Map<Int, Map<Int, String>>?,
    val playersH2H: Map<Int, Map<Long, String>>?,
    val playersLastGamesStats: Map<Int, Map<Int, List<LastGameStat2>>>?,
)
