/*
 * One incident; minute and the scores are null when the source incident lacks props.
 */
package com.selrinix.sportsbook.replay.model

data class ReplayIncident(
    val description: String,
    val time: String?,
    val type: String,
    val teamSide: Int?,
    val minute: Int?,
    val scoreHome: Int?,
    val scoreAway: Int?,
)
