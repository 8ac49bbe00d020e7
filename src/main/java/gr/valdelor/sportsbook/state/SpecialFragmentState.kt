/*
 * Immutable data class pairing a LeagueAdapterMapper with a sport string.
 */
package gr.valdelor.sportsbook.state

import gr.valdelor.sportsbook.viewModels.LeagueAdapterMapper

data class SpecialFragmentState(
    val leagueAdapterModel: LeagueAdapterMapper,
    val sport: String
)
