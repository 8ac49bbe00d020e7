/*
 * Fetches matches for a component's url, passing the cache flag to the use case.
 */
package gr.valdelor.sportsbook.viewModels

import gr.valdelor.sportsbook.enums.HotTabComponentModel

internal suspend fun LeagueFragmentViewModel.fetchMatchesDeferred(component: HotTabComponentModel, useCache: Boolean) =
    matchesUseCase.fetchMatches(component.url, useCache)
