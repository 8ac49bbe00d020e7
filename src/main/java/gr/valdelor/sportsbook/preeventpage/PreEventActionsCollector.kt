/*
 * Turns each action from the actions view model into fragment work. A league action goes to the
 * sportsbook flow. An event change dismisses any open chat dialog, then resets and reloads the
 * page view model for the new event id. The trailing let makes the when an expression, so an
 * unhandled action subtype fails to compile.
 */
package gr.valdelor.sportsbook.preeventpage

import androidx.fragment.app.DialogFragment
import gr.valdelor.sportsbook.viewModels.PreEventActionsViewModel
import kotlinx.coroutines.flow.FlowCollector

class PreEventActionsCollector(private val fragment: PreEventFragment) : FlowCollector<PreEventActionsViewModel.Action> {

    override suspend fun emit(value: PreEventActionsViewModel.Action) {
        when (value) {
            is PreEventActionsViewModel.Action.NavigateToLeague -> {
                fragment.sportsbookFlow.navigateToLeague(
                    value.countryName,
                    value.leagueMk
                )
            }
            is PreEventActionsViewModel.Action.ChangeEvent -> {
                // Close an open event chat before switching to the new event
                val chatFragment = fragment.dialogHostLazy.value.fragmentManagerRef.get()
                    ?.findFragmentByTag("PreEvent_Chat")
                (chatFragment as? DialogFragment)?.dismissAllowingStateLoss()

                // The players tab choice is read before the reset, so the new event opens on the
                // same sub-tab.
                val selectedTabIsPlayer =
                    fragment.preEventViewModel.subTabFilter.state.value.isPlayersSectionSelected()

                with(fragment.preEventViewModel) {
                    playersSectionSelected = selectedTabIsPlayer
                    eventModel.value = null
                    liveEventsCache.store.items.clear()
                    pendingSearch = ""
                    loadEvent(value.eventId)
                }
            }
        }.let {}
    }

}
