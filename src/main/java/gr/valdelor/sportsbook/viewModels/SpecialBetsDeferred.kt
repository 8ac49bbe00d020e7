/*
 * Loads special bets from a hot-tab component's URL, with the view model's sport id and a title
 * built from the league id.
 */
package gr.valdelor.sportsbook.viewModels

import gr.valdelor.sportsbook.enums.HotTabComponentModel
import gr.valdelor.sportsbook.models.LeagueIdDto

internal suspend fun LeagueFragmentViewModel.fetchSpecialBetsDeferred(
    component: HotTabComponentModel,
    useCache: Boolean,
    leagueIdDto: LeagueIdDto
) =
    specialBetsUseCase.fetchSpecialBets(component.url, useCache, sportId, true, buildTitle(leagueIdDto))
