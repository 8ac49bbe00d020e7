/*
 * Turns each pagination state emitted for the feed into view-model state changes. Non-empty
 * successes go to updateFeedPosts on the IO dispatcher, and empty ones are rerouted to
 * handlePaginationState as EmptyList. Loading and error states rebuild the current FeedPosts state
 * through StateReducer, and only when that state is showing. A FEED_VALIDATION error also restarts
 * user observation in viewModelScope.
 */
package social.feed.presentation

import androidx.lifecycle.viewModelScope
import ralmeTec.ui.StateReducer
import gr.valdelor.sportsbook.adapters.hottab.ActionDispatcher
import gr.valdelor.sportsbook.preevent.presentation.PreEventLambdaDispatcher
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import social.core.domain.models.error.SocialErrorCode
import social.core.domain.pagination.PaginationState
import social.feed.domain.models.FeedResult

class PostStatesCollector (private val viewModel: FeedViewModel) : FlowCollector<PaginationState<FeedResult>> {

    override suspend fun emit(value: PaginationState<FeedResult>) {
        when (value) {
            is PaginationState.EmptyList -> {
                viewModel.handlePaginationState(value)
            }
            is PaginationState.Success -> {
                // An empty success page is treated like EmptyList and keeps its isInitialLoad
                // flag, so empty and non-empty results share one path.
                if (value.data.feedItems.isNotEmpty()) {
                    // Runs the feed update on the IO dispatcher, and emit resumes only after
                    // updateFeedPosts returns.
                    withContext(viewModel.dispatcherProvider.ioDispatcher) {
                        updateFeedPosts(value, viewModel)
                    }
                } else {
                    viewModel.handlePaginationState(PaginationState.EmptyList(isInitialLoad = value.isInitialLoad))
                }
            }
            is PaginationState.LoadingMore -> {
                // Nothing changes unless feed posts are currently showing.
                if (viewModel.getState() is FeedState.FeedPosts) {
                    StateReducer(
                        1,
                        viewModel.getState() as FeedState.FeedPosts,
                        true
                    ).run {
                        viewModel.updateState(this)
                    }
                }
            }
            is PaginationState.Error -> {
                if (viewModel.getState() is FeedState.FeedPosts) {
                    // Uses the same reducer call as LoadingMore but with false as its last
                    // argument, and applies it before the error code is examined.
                    StateReducer(
                        1,
                        viewModel.getState() as FeedState.FeedPosts,
                        false
                    ).run {
                        viewModel.updateState(this)
                    }
                }
                // Any code other than FEED_VALIDATION, including one findByCode cannot match,
                // takes the else branch.
                val errorCode = SocialErrorCode.findByCode(value.code)
                when (errorCode) {
                    SocialErrorCode.FEED_VALIDATION -> {
                        viewModel.updateState(
                            PreEventLambdaDispatcher(8)
                        )

                        // Launched in viewModelScope so that emit returns without waiting for
                        // observeUserFlow.
                        viewModel.viewModelScope.launch {
                            viewModel.observeUserFlow()
                        }

                    }
                    else -> {
                        // The state is re-read after the StateReducer update above, and
                        // ActionDispatcher is applied only to a FeedPosts state that still has
                        // isLoadingMore set.
                        val feedPostsState = viewModel.getState() as? FeedState.FeedPosts
                        if (feedPostsState != null && feedPostsState.isLoadingMore) {
                            viewModel.updateState(
                                ActionDispatcher(
                                    feedPostsState,
                                    24
                                )
                            )
                        }
                    }
                }
            }
            // Initialising needs no handling and is ignored.
            PaginationState.Initialising -> Unit
        }
    }
}
