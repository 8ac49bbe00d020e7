/*
 * Holds a baseball match's state as an immutable value implementing DanaeSessionState.
 */
package com.selrinix.sportsbook.danae.model

/**
 * bases, runners, innings and baseballActs are nullable, but the counts are not.
 */
data class DanaeBaseballResult(
            val clockHidden: Boolean,
            val bases: List<Boolean>?,
            val balls: Int,
            val strikes: Int,
            val runners: String?,
            val outs: Int,
            val innings: List<DanaeScore>?,
            val baseballActs: DanaeScore?,
) : DanaeSessionState
