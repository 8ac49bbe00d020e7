/*
 * Loads teams from a hot-tab component's URL, honouring the caller's cache flag.
 */
package gr.valdelor.sportsbook.viewModels

import gr.valdelor.sportsbook.enums.HotTabComponentModel

internal suspend fun LeagueFragmentViewModel.fetchTeamsDeferred(
    component: HotTabComponentModel,
    useCache: Boolean
) = teamsUseCase.fetchTeams(component.url, useCache)
