/*
 * Baseball live state: bases, runners and innings may be null, while the counts and flags are
 * always present.
 */
package com.selrinix.sportsbook.betofday.model

data class BaseballResultsModel(
    val clockHidden: Boolean,
    val bases: List<Boolean>?,
    val balls: Int,
    val strikes: Int,
    val runners: String?,
    val outs: Int,
    val innings: List<ScoreModel>?,
    val serverHome: Boolean,
    val serverAway: Boolean,
)
