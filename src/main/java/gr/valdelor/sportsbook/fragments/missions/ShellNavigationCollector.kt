/*
 * Wraps each emitted string in a Navigate command for the offers shell view model, which then
 * handles the routing itself.
 */
package gr.valdelor.sportsbook.fragments.missions

import common.viewmodels.offersShell.ShellCommand
import kotlinx.coroutines.flow.FlowCollector

internal class ShellNavigationCollector(private val fragment: SbMissionDetailsFragment) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        fragment.offersShellViewModel.onEvent(ShellCommand.Navigate(value))
    }
}
