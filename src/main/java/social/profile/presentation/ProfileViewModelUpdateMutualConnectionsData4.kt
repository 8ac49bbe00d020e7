package social.profile.presentation

import com.selrinix.network.base.NetworkModel

/**
 * Delegates the network failure to the shared onError handling.
 */
internal suspend fun ProfileViewModel.updateMutualConnectionsData4(networkResult: NetworkModel) {
    this.onError(networkResult)
}
