/*
 * Fetches home data, sets an error on null, and otherwise republishes it as page state on each
 * combined emission with asset state.
 */
package gr.valdelor.sportsbook.viewModels

import arch.states.ViewState
import common.helpers.assets.AssetsState
import gr.valdelor.sportsbook.homepage.current.domain.entity.Home
import gr.valdelor.sportsbook.viewModels.sharebet.SwitchingFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

internal suspend fun HomeFragmentViewModel.loadHomePage(tag: String, useCache: Boolean) {
    val home = getHomeUseCase.invoke(tag, useCache)
    if (home == null) {
        preEventsState.value = ViewState.Error(Exception("Failed to load home data"))
        return
    }
    // combine emits only after both sources have emitted once; collectLatest cancels a pending
    // update when a newer one arrives.
    combine(
        SwitchingFlow(home, 1),
        assetsRepo.analyticsEngine
    ) { homeData: Home, assets: AssetsState ->
        homeDataWithAssets(homeData, assets)
    }.collectLatest { homeData ->
        setHomeState(homeData)
    }
}
