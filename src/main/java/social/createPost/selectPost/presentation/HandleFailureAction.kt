/*
 * Clears the loading flag first, then passes the network error to the view model's error handling.
 */
package social.createPost.selectPost.presentation

import com.selrinix.network.base.NetworkModel

class HandleFailureAction(private val viewModel: SelectPostViewModel) {
    suspend operator fun invoke(error: NetworkModel) {
        viewModel.updateState { copy(isLoading = false) }
        viewModel.onError(error)
    }
}
