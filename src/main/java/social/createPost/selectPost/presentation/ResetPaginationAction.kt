/*
 * Resets the view model's pagination; NextPrePostsAction uses it as its error callback.
 */
package social.createPost.selectPost.presentation

class ResetPaginationAction(private val viewModel: SelectPostViewModel) {
    suspend operator fun invoke(code: Int?, secondaryCode: Int?, message: String?) {
        viewModel.resetPagination()
    }
}
