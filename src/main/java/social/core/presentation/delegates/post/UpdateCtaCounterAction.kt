/*
 * Recomputes one post's call-to-action counter state on the IO dispatcher. It uses the feed items
 * captured when the action was built, not the current feed, so a stale list gives stale input. A
 * null result leaves the state unchanged.
 */
package social.core.presentation.delegates.post

import kotlinx.coroutines.withContext
import social.core.domain.models.posts.PostInteractionCount
import social.core.presentation.models.feed.FeedItem

internal class UpdateCtaCounterAction(
        private val delegate: PostDelegate,
        private val postId: Int,
        private val posts: List<FeedItem>,
    ) {
        suspend operator fun invoke(counter: PostInteractionCount?) {
            // Only a newly counted interaction changes the CTA counter; other kinds are ignored
            if (counter == PostInteractionCount.Created) {
                withContext(delegate.dispatcherProvider.ioDispatcher) {
                    PostDelegateUpdatePostCtaCounterState2(postId, posts, delegate)()
                }
            }
        }
    }
