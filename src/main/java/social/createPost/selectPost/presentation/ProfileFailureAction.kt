/*
 * Stops loading when the profile request fails, then forwards the network model to error handling.
 */
package social.createPost.selectPost.presentation

import com.selrinix.network.base.NetworkModel

class ProfileFailureAction(private val viewModel: SelectPostViewModel) {
    suspend operator fun invoke(networkModel: NetworkModel) {
        viewModel.updateState { copy(isLoading = false) }
        viewModel.onError(networkModel)
    }
}
