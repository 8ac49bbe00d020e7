/*
 * Ends loading and turns off load-more when the state is Loaded; any other state is returned
 * unchanged.
 */
package social.createPost.selectPost.presentation

class HandleResetAction(private val viewModel: SelectPostViewModel) {
    suspend operator fun invoke(code: Int?, secondaryCode: Int?, message: String?) {
        viewModel.updateState {
            when (this) {
                is SelectPostContract.State.Loaded -> copy(isLoadMoreActive = false, isLoading = false)
                else -> this
            }
        }
    }
}
