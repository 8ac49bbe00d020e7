/*
 * One named statistic with home and away totals and per-period values.
 */
package com.selrinix.sportsbook.replay.model

data class ReplayStat(
    val displayName: String,
    val category: String,
    val home: String,
    val away: String,
    val periods: List<ReplayPeriodScore>,
)
