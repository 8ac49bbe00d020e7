/*
 * Forwards each follow requests event to the view model's onEvent, serving as a plain event
 * callback.
 */
package social.followrequests.presentation

import social.followrequests.FollowRequestsEvent

internal class FollowRequestsEventHandler(
    private val viewModel: FollowRequestsViewModel
) : Function1<FollowRequestsEvent, Unit> {

    override fun invoke(event: FollowRequestsEvent) {
        viewModel.onEvent(event)
    }
}
