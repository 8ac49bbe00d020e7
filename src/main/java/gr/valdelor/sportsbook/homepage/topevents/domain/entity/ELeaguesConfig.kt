/*
 * Holds the ELeagues settings as a mutable list of enabled-sport entries.
 */
package gr.valdelor.sportsbook.homepage.topevents.domain.entity

data class ELeaguesConfig(val enabledSports: ArrayList<ELeaguesEnabledSport>)
