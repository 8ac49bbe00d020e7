/*
 * Error callback for the followings fetch: it hides the followings section, then sets the
 * followings state in the view model to ERROR.
 */
package social.followers.presentation

internal class FollowingsErrorHandler(
    private val viewModel: FollowersViewModel,
) : suspend (Int, Int, String) -> Unit {
    override suspend operator fun invoke(errorCode: Int, attempt: Int, message: String) {
        viewModel.setFollowingsVisible(visible = false)
        viewModel.updateFollowingsState(state = FollowersModelUpdater.State.ERROR)
    }
}
