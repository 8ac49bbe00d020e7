/*
 * Loads standings from a hot-tab component's URL, honouring the caller's cache flag.
 */
package gr.valdelor.sportsbook.viewModels

import gr.valdelor.sportsbook.enums.HotTabComponentModel

internal suspend fun LeagueFragmentViewModel.fetchStandingsDeferred(
    component: HotTabComponentModel,
    useCache: Boolean
) = standingsUsecase.fetchStandings(component.url, useCache)
