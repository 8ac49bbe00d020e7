/*
 * Forwards each rebuilt feed list to the delegate's post update channel as an updated-feed-items
 * action.
 */
package social.core.presentation.delegates.post

import kotlinx.coroutines.flow.FlowCollector
import social.core.presentation.models.feed.FeedItem

internal class FeedItemsCollector(private val delegate: PostDelegate) : FlowCollector<List<FeedItem>> {
        override suspend fun emit(value: List<FeedItem>) {
            delegate.postUpdateChannel.send(PostAction.UpdatedFeedItems(value))
        }
    }
