package com.selrinix.sportsbook.danae.model

/**
 * An incident that has taken place in a live event.
 *
 * @param type Incident type.
 * @param teamSide Side of the team the incident belongs to.
 * @param props Incident properties.
 * @param injuryMinutes Injury minutes.
 */
data class DanaeIncident(
    val description: String?,
    val time: String?,
    val type: String?,
    val teamSide: Int?,
    val props: DanaeIncidentProps?,
    val injuryMinutes: Int?,
)
