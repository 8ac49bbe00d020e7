/*
 * Carries one incident's fields, such as players in and out, home and away scores, minutes and
 * filter ids; every field is nullable.
 */
package com.selrinix.sportsbook.danae.model

data class DanaeIncidentProps(
    val title: String?,
    val description: String?,
    val playerIn: String?,
    val playerOut: String?,
    val timeRange: String?,
    val scoreHome: Int?,
    val scoreAway: Int?,
    val shootoutHome: Int?,
    val shootoutAway: Int?,
    val minute: Int?,
    val overtimeMinute: Int?,
    val injuryMinutes: Int?,
    val filterIds: List<Int>?
)
