/*
 * Holds only penalty-shootout data for a handball result, as a DanaeSessionState.
 */
package com.selrinix.sportsbook.danae.model

internal data class DanaeHandBallResult(
    val showPenaltyShootout: Boolean?,
    val penaltyShootout: DanaePenaltyShootoutScore?,
) : DanaeSessionState
