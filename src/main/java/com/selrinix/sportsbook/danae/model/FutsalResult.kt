/*
 * Holds a futsal result snapshot as a data class usable wherever a DanaeSessionState is expected.
 */
package com.selrinix.sportsbook.danae.model

/**
 * Every field is nullable, so a value can be built from whatever subset is known, including the
 * half scores.
 */
internal data class DanaeFutsalResult(
    val showPenaltyShootout: Boolean?,
    val red: DanaeScore?,
    val penaltyShootout: DanaePenaltyShootoutScore?,
    val standardTimeScore: DanaeScore?,
    val extraTimeScore: DanaeScore?,
    val penalties: DanaeScore?,
    val yellow: DanaeScore?,
    val corners: DanaeScore?,
    val firstHalfScore: DanaeScore?,
    val secondHalfScore: DanaeScore?,
    val showExtraTime: Boolean?,
) : DanaeSessionState
