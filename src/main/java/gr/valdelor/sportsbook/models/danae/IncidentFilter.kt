/*
 * Pairs an optional numeric id with an optional name for filtering incidents.
 */
package gr.valdelor.sportsbook.models.danae

data class IncidentFilter(
    val id: Int?,
    val name: String?
)
