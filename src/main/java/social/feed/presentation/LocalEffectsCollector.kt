/*
 * Reacts to social effects by resetting the feed when RefreshFeed arrives, and ignores every other
 * effect. On that effect it clears the video playback and bubble state and reselects the first
 * filter. It then turns off load-more, or falls back to the Posts state, and starts the refresh in
 * the view model scope.
 */
package social.feed.presentation

import androidx.lifecycle.viewModelScope
import kotlin.Unit
import kotlin.collections.firstOrNull
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import social.helpers.socialHandler.SocialEffect

class LocalEffectsCollector<T> (val viewModel: FeedViewModel): FlowCollector<T> {
    override suspend fun emit(value: T) {
        when (value) {
            is SocialEffect.RefreshFeed -> viewModel.apply {
                videoPlaybackManager.reset()
                bubbleState.reset()

                // Reset filter to default (first filter)
                val defaultFilter = filterState.stateFlow.value.filters.firstOrNull()
                // An empty filter list leaves the current selection unchanged.
                defaultFilter?.let { socialFilterHelper.selectFilter(it) }

                if (getState() is FeedState.FeedPosts) {
                    val posts = getState() as? FeedState.FeedPosts
                    if (posts != null) {
                        updateState {
                            posts.copy(confirmBetModel = posts.confirmBetModel.copy(hasLoadMore = false))
                        }
                    }
                } else {
                    updateState { FeedState.Posts }
                }

                // Fire-and-forget refresh.
                viewModelScope.launch {
                    refreshAndResetFilter(viewModel)
                }
            } else -> Unit
        }
    }
}
