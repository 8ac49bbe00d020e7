/*
 * Starts the post delegate's watch for updated posts. The current post's feed model is supplied
 * through a lambda, which gives an empty list when no content is shown.
 */
package social.singlePost.presentation

class PostDelegationObserver(
	private val viewModel: SinglePostPageViewModel
) {
	suspend fun observe() {
		viewModel.postDelegate.observeUpdatedPosts(
			currentFeedUiModels = {
				(viewModel.getState() as? SinglePostState.SinglePostContent)?.let { listOf(it.feedUiModel) } ?: emptyList()
			}
		)
	}
}
