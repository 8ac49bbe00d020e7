/*
 * Reducer that applies one boolean by mode: 0 sets shouldRefetchMARSection on the dashboard view
 * model's state, 1 sets isLoadingMorePosts on the feed posts, and any other mode sets isPublic on
 * the profile model.
 */
package ralmeTec.ui

import social.feed.presentation.FeedState
import social.profile.presentation.ProfileUiState
import social.profile.presentation.ProfileViewModel

class StateReducer(
    private val mode: Int,
    private val payload: Any,
    private val flag: Boolean,
) : (Any) -> Any {
    override fun invoke(state: Any): Any {
        return when (mode) {
            // Modes 0 and 1 ignore the incoming state and build their result from payload.
            0 -> {
                val viewModel = payload as MyDashboardMainViewModel
                (viewModel.getState() as DashboardState).copy(shouldRefetchMARSection = flag)
            }
            1 -> {
                val posts = payload as FeedState.FeedPosts
                posts.copy(feedListUiModel = posts.feedListUiModel.copy(isLoadingMorePosts = flag))
            }
            else -> {
                // Only this branch copies the incoming state, but it takes profileUiModel from the
                // view model's current state.
                val viewModel = payload as ProfileViewModel
                (state as ProfileUiState).copy(
                    profileUiModel = (viewModel.getState() as ProfileUiState)
                        .profileUiModel
                        .copy(isPublic = flag)
                )
            }
        }
    }
}
