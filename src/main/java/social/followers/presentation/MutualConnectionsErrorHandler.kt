/*
 * Error callback for the mutual connections fetch: it sets both the overall screen state and the
 * mutual connections state to ERROR.
 */
package social.followers.presentation

internal class MutualConnectionsErrorHandler(
    private val viewModel: FollowersViewModel,
) : suspend (Int, Int, String) -> Unit {
    override suspend operator fun invoke(errorCode: Int, attempt: Int, message: String) {
        viewModel.updateState(state = FollowersModelUpdater.State.ERROR)
        viewModel.updateMutualConnectionsState(state = FollowersModelUpdater.State.ERROR)
    }
}
