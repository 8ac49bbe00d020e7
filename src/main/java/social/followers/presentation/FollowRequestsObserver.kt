/*
 * Delegates follow-request observation to the view model's followers delegate as a suspending
 * call.
 */
package social.followers.presentation

internal class FollowRequestsObserver(
    private val viewModel: FollowersViewModel,
) {
    suspend operator fun invoke() {
        viewModel.followersDelegate.observeFollowRequests()
    }
}
