/*
 * Groups a list of LastGameStat entries into one value.
 */
package com.selrinix.sportsbook.playerprops

data class LastGamesStats(
    val games: List<LastGameStat>
)
