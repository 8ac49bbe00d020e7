/*
 * Immutable pair of a league adapter mapper and a sport string.
 */
package gr.valdelor.sportsbook.state

import gr.valdelor.sportsbook.viewModels.LeagueAdapterMapper

data class CompetitionWinnerFragmentState(val leagueAdapterModel: LeagueAdapterMapper, val sport: String)
