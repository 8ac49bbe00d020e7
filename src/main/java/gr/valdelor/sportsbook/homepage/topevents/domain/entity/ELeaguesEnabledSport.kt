/*
 * Pairs a string sport id with a mutable list of numeric zone ids.
 */
package gr.valdelor.sportsbook.homepage.topevents.domain.entity

data class ELeaguesEnabledSport(val sportId: String, val zoneIds: ArrayList<Long>)
