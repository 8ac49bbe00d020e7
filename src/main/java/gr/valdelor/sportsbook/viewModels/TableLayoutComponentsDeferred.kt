/*
 * Loads competition winners from a component's URL with the league expand-collapse setting, which
 * is null if no configuration is loaded.
 */
package gr.valdelor.sportsbook.viewModels

import gr.valdelor.sportsbook.enums.HotTabComponentModel

internal suspend fun LeagueFragmentViewModel.fetchTableLayoutComponentsDeferred(
    component: HotTabComponentModel,
    useCache: Boolean
) = getCompetitionWinnersUseCase.fetchCompetitionWinners(
    component.url, useCache,
    localConfiguration.getConfiguration()?.expandCollapseConfig?.league
)
