package social.createPost.selectPost.presentation

class HandleResetAction(private val viewModel: SelectPostViewModel) {
    suspend operator fun invoke(code: Int?, secondaryCode: Int?, message: String?) {
        // Only a Loaded state changes; any other state is returned as it is.
        viewModel.updateState { state ->
            when (state) {
                is SelectPostContract.State.Loaded -> state.copy(isLoadMoreActive = false, isLoading = false)
                else -> state
            }
        }
    }
}
