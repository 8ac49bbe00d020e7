/*
 * On redirection, hides the followers and clears isLoading, then passes the error to onError.
 */
package social.followers.presentation

import com.selrinix.network.base.NetworkModel

internal fun FollowersViewModel.onFollowersByAliasRedirection(error: NetworkModel) {
    setFollowersVisible(false)
    updateState { copy(isLoading = false) }
    onError(error)
}
