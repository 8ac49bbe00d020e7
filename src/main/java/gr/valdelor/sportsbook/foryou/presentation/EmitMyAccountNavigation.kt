/*
 * Emits a NavigateToMyAccount event with the given action, which must be a
 * NavigationAction.MyAccount or the cast throws.
 */
package gr.valdelor.sportsbook.foryou.presentation

import arch.navigation_actions.NavigationAction
import gr.valdelor.sportsbook.foryou.model.viewmodel.ForYouViewModelEvent

suspend fun ForYouFragmentViewModel.emitMyAccountNavigation(navigationAction: NavigationAction) {
    eventFlow.emit(
        ForYouViewModelEvent.NavigateToMyAccount(
            navigationAction as NavigationAction.MyAccount
        )
    )
}
