/*
 * Resets pagination first, then hands the network model to the view model's error handling.
 */
package social.createPost.selectPost.presentation

import com.selrinix.network.base.NetworkModel

class NextPrePostsFailureAction(private val viewModel: SelectPostViewModel) {
    suspend operator fun invoke(networkModel: NetworkModel) {
        viewModel.resetPagination()
        viewModel.onError(networkModel)
    }
}
