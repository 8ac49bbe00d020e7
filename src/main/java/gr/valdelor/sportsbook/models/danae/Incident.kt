/*
 * Holds one match incident's fields, each nullable so any may be absent.
 */
package gr.valdelor.sportsbook.models.danae

data class Incident(
    val description: String?,
    val time: String?,
    val type: String?,
    val teamSide: Int?,
    val props: Props?,
    val injuryMinutes: Int?
)
