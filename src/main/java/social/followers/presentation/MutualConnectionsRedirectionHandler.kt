/*
 * Redirection callback for the mutual connections fetch: it sets the overall state to ERROR, then
 * passes the network model to the view model's onError.
 */
package social.followers.presentation

import com.selrinix.network.base.NetworkModel

internal class MutualConnectionsRedirectionHandler(
    private val viewModel: FollowersViewModel,
) : suspend (NetworkModel) -> Unit {
    override suspend operator fun invoke(networkModel: NetworkModel) {
        viewModel.updateState(state = FollowersModelUpdater.State.ERROR)
        viewModel.onError(networkModel)
    }
}
