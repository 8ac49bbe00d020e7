/*
 * Pairs a league's numeric id with its name.
 */
package gr.valdelor.sportsbook.homepage.topevents.domain.entity

data class TopEventsLeagueItem(val id: Long, val name: String)
