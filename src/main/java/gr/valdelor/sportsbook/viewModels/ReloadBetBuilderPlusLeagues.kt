/*
 * Keeps the leagues and top-league length given at construction and passes them to the delegate's
 * reload on each invocation.
 */
package gr.valdelor.sportsbook.viewModels

import gr.valdelor.sportsbook.models.LeagueEventListDto

class ReloadBetBuilderPlusLeagues(
    private val viewModel: UpcomingFragmentViewModel,
    private val leaguesDto: List<LeagueEventListDto>?,
    private val topLeaguesLength: Int?
) {
    suspend operator fun invoke() {
        viewModel.betBuilderPlusDelegate.reload(leaguesDto, topLeaguesLength)
    }
}
