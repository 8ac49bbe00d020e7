/*
 * Sends the pagination flow held in reactionsDelegate into PaginationStateCollector.
 */
package social.singlePost.presentation

class PaginationStateObserver(
	private val viewModel: SinglePostPageViewModel
) {
	suspend fun observe() {
		viewModel.pagination.reactionsDelegate.collect(
			PaginationStateCollector(viewModel)
		)
	}
}
