/*
 * Holds a participant's integer team id, its name and a color string that may be null.
 */
package gr.valdelor.sportsbook.homepage.topevents.domain.entity

data class TopEventsParticipant(val teamId: Int, val name: String, val color: String?)
