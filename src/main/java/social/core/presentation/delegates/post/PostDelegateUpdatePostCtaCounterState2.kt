/*
 * Refreshes the CTA counter of every occurrence of the post with postId through
 * FeedItemMapper.refreshCtaCounter, in top-level posts, trend sections and pinned sections alike.
 * The whole rebuilt list is then sent as PostAction.UpdatedFeedItems on the delegate's
 * postUpdateChannel.
 */
package social.core.presentation.delegates.post

import social.core.presentation.helpers.FeedItemMapper
import social.core.presentation.models.feed.FeedItem
import social.core.presentation.models.pinned.PinnedPostsSectionUiModel
import social.core.presentation.models.posts.BasePostModel
import social.core.presentation.models.trends.BettingTrendPostsUiModel
import social.core.presentation.models.trends.BettingTrendSectionUiModel

/**
 * Refreshes the CTA counter of the post with [postId] wherever it appears in the feed
 * and publishes the updated feed items.
 */
internal class PostDelegateUpdatePostCtaCounterState2(
		private val postId: Int,
		private val feedItems: List<FeedItem>,
		private val delegate: PostDelegate
) {
	/**
	 * Has to be suspend because the channel send at the end is a suspending call.
	 */
	suspend operator fun invoke() {
		// Sections are copied even when none of their posts match, so the sent list is always
		// newly built.
		val updatedFeedItems = feedItems
				.map { feedItem ->
					when (feedItem) {
						is BasePostModel -> if (feedItem.id == postId) FeedItemMapper.refreshCtaCounter(feedItem) else feedItem
						is BettingTrendSectionUiModel -> {
							// Each trend post is cast to BasePostModel, and any other element type
							// throws ClassCastException.
							val updatedPosts = feedItem.bettingTrendPostsUiModel.bettingTrendPosts.map { it as BasePostModel }.map {
								if (it.id == postId) FeedItemMapper.refreshCtaCounter(it) else it
							}

							feedItem.copy(
									bettingTrendPostsUiModel = BettingTrendPostsUiModel(
											bettingTrendPosts = ArrayList(updatedPosts)
									)
							)
						}
						is PinnedPostsSectionUiModel -> {
							val updatedPostsList = feedItem.pinnedPosts.map {
								if (it.id == postId) FeedItemMapper.refreshCtaCounter(it) else it
							}

							return@map feedItem.copy(pinnedPosts = ArrayList(updatedPostsList))
						}
						else -> feedItem
					}
				}

		// The list is sent even when no item had the id, so receivers get an unchanged feed in
		// that case.
		delegate.postUpdateChannel.send(PostAction.UpdatedFeedItems(updatedFeedItems))
	}
}
