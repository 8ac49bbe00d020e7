/*
 * Holds the callbacks that the sports picker tab bar works with and builds two tab listeners from
 * them. Each listener is given this holder, so it can reach the stored callbacks through it. The
 * holder keeps no state of its own beyond these references.
 */
package gr.valdelor.sportsbook.homepage.sportspicker

import gr.valdelor.sportsbook.adapters.LambdaDispatcher
import gr.valdelor.sportsbook.adapters.hottab.ActionDispatcher
import gr.valdelor.sportsbook.betcopilot.ui.components.MultiActionThunk
import gr.valdelor.sportsbook.fragments.CaseFunction
import gr.valdelor.sportsbook.fragments.SwitchFunction1
import gr.valdelor.sportsbook.live.LiveOverviewFragmentRefactoring
import app.composable.lambdas.CaseDispatchLambda

class SportsPickerListeners(
    val onLiveTabSelectedListener: LiveOverviewFragmentRefactoring,
    val updateSbViewModelSelectedTabTag: ActionDispatcher,
    val updateTabLayoutSelectedTabTag: CaseFunction,
    val getCurrentSportsTabIndex: MultiActionThunk,
    val sendAnalyticForExtrasTabChange: SwitchFunction1,
    val sendAnalyticForSportsTabChange: LambdaDispatcher
) {
    /**
     * Initialised after the constructor properties are assigned, so the listener gets a holder
     * whose callbacks are already set.
     */
    val tabSelectedListener = SportsPickerTabListener(this)

    // Case-dispatching lambda; 12 selects its branch
    val customTabSelectedListener = CaseDispatchLambda(this, 12)
}
