/*
 * Clears isLoading, then passes the redirection error to onError. Followers visibility is left
 * unchanged.
 */
package social.followers.presentation

import com.selrinix.network.base.NetworkModel

internal fun FollowersViewModel.onFollowersRedirection(error: NetworkModel) {
    updateState { copy(isLoading = false) }
    onError(error)
}
