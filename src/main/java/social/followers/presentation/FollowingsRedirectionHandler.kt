/*
 * Redirection callback for the followings fetch: it hides the followings section, then passes the
 * network model to the view model's onError.
 */
package social.followers.presentation

import com.selrinix.network.base.NetworkModel

internal class FollowingsRedirectionHandler(
    private val viewModel: FollowersViewModel,
) : suspend (NetworkModel) -> Unit {
    override suspend operator fun invoke(networkModel: NetworkModel) {
        viewModel.setFollowingsVisible(visible = false)
        viewModel.onError(networkModel)
    }
}
