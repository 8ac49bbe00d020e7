/*
 * Clears the loading flag and changes nothing else in the state.
 */
package social.createPost.selectPost.presentation

class ResetLoadingAction(private val viewModel: SelectPostViewModel) {
    suspend operator fun invoke(code: Int?, secondaryCode: Int?, message: String?) {
        viewModel.updateState { copy(isLoading = false) }
    }
}
