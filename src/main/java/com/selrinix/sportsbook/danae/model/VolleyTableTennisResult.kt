/*
 * Holds a set-based score snapshot that is both a DanaeSessionState and a DanaeSessionEvent.
 */
package com.selrinix.sportsbook.danae.model

/**
 * The server flags, currentSetNumber and maxSetsToPlay must be supplied, while the score fields
 * may be null.
 */
internal data class DanaeVolleyTableTennisResult(
    val serverHome: Boolean,
    val serverAway: Boolean,
    val setScoreList: List<DanaeScore?>?,
    val currentScore: DanaeScore?,
    val totalSetsScore: DanaeScore?,
    val currentSetNumber: Int,
    val maxSetsToPlay: Int,
) : DanaeSessionState, DanaeSessionEvent
