/*
 * Holds a basketball match's state as an immutable value implementing DanaeSessionState, with
 * per-period, half-time, full-time and extra-period scores.
 */
package com.selrinix.sportsbook.danae.model

/**
 * Every field is nullable, so callers must handle any value being absent.
 */
data class DanaeBasketBallResult(
            val isPostMatch: Boolean?,
            val isIntermission: Boolean?,
            val regularPeriodsNumber: Int?,
            val currentPeriodNumber: Int?,
            val foulBadgeBonuses: DanaeFoulBadgeBonuses?,
            val firstPeriodScore: DanaeScore?,
            val secondPeriodScore: DanaeScore?,
            val thirdPeriodScore: DanaeScore?,
            val fourthPeriodScore: DanaeScore?,
            val halfTimeScore: DanaeScore?,
            val fullTimeScore: DanaeScore?,
            val extraPeriodScores: List<DanaeScore>?,
) : DanaeSessionState
