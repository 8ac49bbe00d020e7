/*
 * Carries a darts match's live state as one immutable value implementing DanaeSessionState, so it
 * can be passed wherever that interface is expected.
 */
package com.selrinix.sportsbook.danae.model

/**
 * Only serverHome and serverAway are non-null, and every other field may be null; the per-throw
 * data is kept as separate home and away lists.
 */
data class DanaeDartsResult(
    val currentSetScore: DanaeScore?,
    val matchScore: DanaeScore?,
    val serverAway: Boolean,
    val serverHome: Boolean,
    val runningLeg: Int?,
    val runningSet: Int?,
    val runningLegPoints: DanaeScore?,
    val shoots180: DanaeScore?,
    val redThrowPerCentage: DanaeScore?,
    val greenThrowPerCentage: DanaeScore?,
    val firstThrowRunningLeg: Int?,
    val matchType: String?,
    val threeThrowsAverage: DanaeScore?,
    val firstThrowHome: List<String>?,
    val firstThrowAway: List<String>?,
    val secondThrowHome: List<String>?,
    val secondThrowAway: List<String>?,
    val thirdThrowHome: List<String>?,
    val thirdThrowAway: List<String>?,
    val lastMaxThrowPoint: DanaeScore?,
    val throwCountHome: List<Int>?,
    val throwCountAway: List<Int>?,
    val maxCheckoutPoints: DanaeScore?,
    val checkoutThrowCombination: DanaeScore?
) : DanaeSessionState
