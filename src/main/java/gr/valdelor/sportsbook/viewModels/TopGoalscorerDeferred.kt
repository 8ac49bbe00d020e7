/*
 * Loads top goalscorers from a hot-tab component's URL, honouring the caller's cache flag.
 */
package gr.valdelor.sportsbook.viewModels

import gr.valdelor.sportsbook.enums.HotTabComponentModel

internal suspend fun LeagueFragmentViewModel.fetchTopGoalscorerDeferred(
    component: HotTabComponentModel,
    useCache: Boolean
) = getTopGoalscorerUseCase.fetchTopGoalscorer(component.url, useCache)
