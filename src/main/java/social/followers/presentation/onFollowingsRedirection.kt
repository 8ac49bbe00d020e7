/*
 * Clears isLoading, then forwards the redirection error to onError, the same as the followers
 * variant.
 */
package social.followers.presentation

import com.selrinix.network.base.NetworkModel

internal fun FollowersViewModel.onFollowingsRedirection(error: NetworkModel) {
    updateState { copy(isLoading = false) }
    onError(error)
}
