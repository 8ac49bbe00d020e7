/*
 * Ends loading, then passes the redirection's network model on to onError.
 */
package social.followers.presentation

import com.selrinix.network.base.NetworkModel

internal suspend fun FollowersViewModel.onMutualConnectionsRedirection(
    networkModel: NetworkModel,
) {
    updateState { copy(isLoading = false) }
    onError(networkModel)
}
