/*
 * Handles a redirection result by ending the refresh indicator and passing the network error to
 * setError.
 */
package social.profile.presentation

import com.selrinix.network.base.NetworkModel

internal suspend fun ProfileViewModel.handleProfileResponseError(error: NetworkModel) {
    updateState { copy(isRefreshing = false) }
    setError(error)
}
