/*
 * Each Unit emission carries no data and becomes a request to the offers shell view model to
 * navigate to the login screen.
 */
package gr.valdelor.sportsbook.fragments.missions

import common.viewmodels.offersShell.ShellCommand
import kotlinx.coroutines.flow.FlowCollector

internal class NavigationEventCollector(private val fragment: SbMissionDetailsFragment) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        fragment.offersShellViewModel.onEvent(ShellCommand.NavigateToLogin)
    }
}
