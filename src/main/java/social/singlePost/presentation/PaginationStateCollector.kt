/*
 * Turns comment pagination states into page state changes and logs each emission first. A success
 * hands the page to updateComments2 on the IO dispatcher. Empty, loading and error states rewrite
 * the current content state.
 */
package social.singlePost.presentation

import android.util.Log
import com.selrinix.logging.Logger3
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import social.core.domain.pagination.PaginationState

class PaginationStateCollector(
	private val viewModel: SinglePostPageViewModel
) : FlowCollector<PaginationState> {
	override suspend fun emit(value: PaginationState) {
		Logger3.logWarn(Log.INFO, "SinglePostPageViewModel", "handlePaginationState: $value")
		// State updates only apply while the page shows its content
		when (value) {
			is PaginationState.Success ->  withContext(viewModel.dispatcherProvider.ioDispatcher) { updateComments2(value, viewModel) }
			is PaginationState.EmptyList -> {
				// Only an empty first load clears the content. An empty later page leaves the
				// comments already loaded in place.
				if (value.isInitialLoad) {
					val content = viewModel.getState() as? SinglePostState.SinglePostContent
					if (content != null) {
						viewModel.updateState {
							content.withContentResetToNoData()
						}
					}
				}
			}
			is PaginationState.LoadingMore -> {
				// Marks the next page as loading on the content that is already shown, so the
				// comments stay visible.
				val content = viewModel.getState() as? SinglePostState.SinglePostContent
				if (content != null) {
					viewModel.updateState {
						content.withNextPageLoading()
					}
				}
			}
			is PaginationState.Initialising -> {  }
			is PaginationState.Error -> {
				// The initial load flag is passed on to the reset, unlike the EmptyList branch,
				// which calls it with no arguments.
				val isInitialLoad = value.isInitialLoad
				val content = viewModel.getState() as? SinglePostState.SinglePostContent
				if (content != null) {
					viewModel.updateState { 
						content.withContentResetToNoData(
							isInitialLoad
						)
					}
				}
			}
		}
	}
}
