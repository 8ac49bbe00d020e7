/*
 * Home and away values for one period of a ReplayStat, kept as strings.
 */
package com.selrinix.sportsbook.replay.model

data class ReplayPeriodScore(val home: String, val away: String)
