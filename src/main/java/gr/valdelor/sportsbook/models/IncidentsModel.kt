/*
 * Bundles an event's incidents with its sport id, optional team colors and optional filters, plus
 * a football flag.
 */
package gr.valdelor.sportsbook.models

import gr.valdelor.sportsbook.models.danae.IncidentFilter

data class IncidentsModel(
    val sportId: String,
    val homeColor: String?,
    val awayColor: String?,
    val incidents: ArrayList<IncidentDto>,
    val incidentFilters: ArrayList<IncidentFilter>?,
    val isFootball: Boolean,
    val leagueId: String? = ""
)
