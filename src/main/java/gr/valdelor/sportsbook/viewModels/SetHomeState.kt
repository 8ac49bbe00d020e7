/*
 * Wraps home data in a successful pre-event state with no special id or fetch time.
 */
package gr.valdelor.sportsbook.viewModels

import arch.states.ViewState
import gr.valdelor.sportsbook.homepage.current.domain.entity.Home
import gr.valdelor.sportsbook.state.HomePreEventState
import gr.valdelor.sportsbook.state.PreEventHighlightsPageState

internal fun HomeFragmentViewModel.setHomeState(homeData: Home) {
    val pageState = PreEventHighlightsPageState(
        homePage = homeData,
        specialId = null,
        fetchTime = null
    )
    // Replaces any earlier error or success state.
    preEventsState.value = ViewState.Success(HomePreEventState(pageState))
}
