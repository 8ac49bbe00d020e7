/*
 * Captures a profile id and, given the view model's Factory, creates the FollowRequestsViewModel
 * for that profile.
 */
package social.followrequests.presentation

internal class FollowRequestsScreenFactory(
    private val profileId: Long
) : Function1<FollowRequestsViewModel.Factory, FollowRequestsViewModel> {

    override fun invoke(factory: FollowRequestsViewModel.Factory): FollowRequestsViewModel {
        return factory.create(profileId)
    }
}
