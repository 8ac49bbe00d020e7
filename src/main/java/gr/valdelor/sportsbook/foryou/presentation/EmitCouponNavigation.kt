/*
 * Emits a NavigateToUpcoming event with the given action, which must be a NavigationAction.Coupon
 * or the cast throws.
 */
package gr.valdelor.sportsbook.foryou.presentation

import arch.navigation_actions.NavigationAction
import gr.valdelor.sportsbook.foryou.model.viewmodel.ForYouViewModelEvent

suspend fun ForYouFragmentViewModel.emitCouponNavigation(navigationAction: NavigationAction) {
    eventFlow.emit(
        ForYouViewModelEvent.NavigateToUpcoming(
            navigationAction as NavigationAction.Coupon
        )
    )
}
