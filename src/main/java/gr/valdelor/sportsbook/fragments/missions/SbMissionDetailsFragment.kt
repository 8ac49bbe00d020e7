/*
 * Starts the mission details screen's observers in a given coroutine scope. It links the mission
 * view model's navigation flows to offers shell commands, and the shell state to the header's back
 * icon.
 */
package gr.valdelor.sportsbook.fragments.missions

import arch.navigation_actions.utils.panel.PanelType
import com.betano.sportsbook.R
import common.viewmodels.offersShell.ShellCommand
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Each collector gets its own launch because collect suspends, so in one shared coroutine the
 * flows after the first would never be reached.
 */
private fun SbMissionDetailsFragment.fireObservers(scope: CoroutineScope) {
    scope.launch { observeSection1(scope) }
    scope.launch { observeSection2(scope) }
    scope.launch { observeSection3(scope) }
    scope.launch { observeSection4(scope) }
    scope.launch { observeSection5(scope) }
    // The general and offers navigation flows both send Exit, while the panel flow requests a
    // refetch of the offers panel.
    scope.launch {
        missionViewModel.shellNavigation.collect {
            offersShellViewModel.onEvent(ShellCommand.Exit)
        }
    }
    scope.launch {
        missionViewModel.shellOffersNavigation.collect {
            offersShellViewModel.onEvent(ShellCommand.Exit)
        }
    }
    scope.launch {
        missionViewModel.shellPanelNavigation.collect {
            offersShellViewModel.onEvent(ShellCommand.TriggerRefetchData(PanelType.OFFERS))
        }
    }
    scope.launch {
        offersShellViewModel.state.collect {
            val canNavigateUp = it.canNavigateUp
            // Resource 0 is passed when up navigation isn't possible, and the calls are skipped
            // while binding is null.
            binding?.headerView?.setLeadingIcon(
                if (canNavigateUp) R.drawable.ic_back_new
                else 0
            )
            if (canNavigateUp) {
                binding?.headerView?.setLeadingIconClickListener(::openHome)
            }
        }
    }
}
