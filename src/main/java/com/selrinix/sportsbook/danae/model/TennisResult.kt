/*
 * Holds a tennis snapshot as a data class that is both a DanaeSessionState and a
 * DanaeSessionEvent, so one value can fill either role.
 */
package com.selrinix.sportsbook.danae.model

/**
 * serverHome and serverAway are the only non-null fields and are independent flags; setScoreList
 * and recentGames may be null and may also hold null entries.
 */
internal data class DanaeTennisResult(
    val serverHome: Boolean,
    val serverAway: Boolean,
    val setScoreList: List<DanaeScore?>?,
    val maxSetsToPlay: Int?,
    val currentTennisGame: Int?,
    val currentSetGamesScore: DanaeScore?,
    val completedSetsGamesScore: DanaeScore?,
    val totalTennisGamesHome: Int?,
    val totalTennisGamesAway: Int?,
    val currentSet: String?,
    val currentGame: String?,
    val recentGames: List<DanaeRecentGames?>?,
    val acesScore: DanaeScore?,
    val doubleFaultsScore: DanaeScore?,
    val breaksScore: DanaeScore?,
    val breakPointsScore: DanaeScore?,
    val isSuperTieBreak: Boolean?,
) : DanaeSessionState, DanaeSessionEvent
