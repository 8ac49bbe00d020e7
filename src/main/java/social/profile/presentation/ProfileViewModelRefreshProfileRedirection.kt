/*
 * On a redirection result, hides the go-back option and then passes the network model to onError.
 */
package social.profile.presentation

import com.selrinix.network.base.NetworkModel

internal suspend fun ProfileViewModel.refreshProfileRedirection(networkModel: NetworkModel) {
    updateState { copy(showGoBack = false) }
    onError(networkModel)
}
