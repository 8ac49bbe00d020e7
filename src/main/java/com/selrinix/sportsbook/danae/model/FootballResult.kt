/*
 * Holds a football result snapshot as an immutable data class that other code can treat as a
 * DanaeSessionState; it carries no logic of its own.
 */
package com.selrinix.sportsbook.danae.model

/**
 * Only injuryTime and showPenaltyShootout are non-nullable, so every constructor call must supply
 * them, while all other fields may be null.
 */
internal data class DanaeFootballResult(
    val red: DanaeScore?,
    val injuryTime: Int,
    val showPenaltyShootout: Boolean,
    val showExtraTime: Boolean?,
    val standardTimeScore: DanaeScore?,
    val extraTimeScore: DanaeScore?,
    val shootoutScore: DanaeScore?,
    val penaltyShootout: DanaePenaltyShootoutScore?,
    val penalties: DanaeScore?,
    val yellow: DanaeScore?,
    val corners: DanaeScore?,
    val xGoals: DanaeScore?,
    val shots: DanaeScore?,
    val scorers: List<DanaeScorer>?,
    val showVar: Boolean?,
) : DanaeSessionState
