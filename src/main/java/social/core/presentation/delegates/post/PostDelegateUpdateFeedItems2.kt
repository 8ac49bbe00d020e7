/*
 * Rebuilds the feed after local post changes by filtering out deleted ids and then passing each
 * post through the delegate's postUiHelper. The steps run in a fixed order: disabled CTA, then
 * cached bet reaction, then relationship status. Posts inside betting trend and pinned sections go
 * through the same steps, and each section is copied with a new list. Every input comes in through
 * the constructor, so each instance handles a single snapshot.
 */
package social.core.presentation.delegates.post

import social.core.domain.models.reaction.CachedPostReaction
import social.core.presentation.models.feed.FeedItem
import social.core.presentation.models.pinned.PinnedPostsSectionUiModel
import social.core.presentation.models.posts.BasePostModel
import social.core.presentation.models.trends.BettingTrendPostsUiModel
import social.core.presentation.models.trends.BettingTrendSectionUiModel
import social.profile.domain.models.RelationshipStatus

/**
 * Drops deleted posts and applies disabled CTA state, cached bet reaction and relationship
 * statuses to every post in the feed, including posts nested in trend and pinned sections.
 */
internal class PostDelegateUpdateFeedItems2(
		private val deletedPostIds: Set<Int>,
		private val disabledPostIds: Set<Int>,
		private val followedProfilesStatuses: Map<Long, RelationshipStatus>,
		private val reactedPost: CachedPostReaction?,
		private val currentFeedItems: List<FeedItem>,
		private val delegate: PostDelegate
) {
	operator fun invoke(): List<FeedItem> {
		// When there is nothing to apply, the same list instance is returned unchanged.
		if (deletedPostIds.isEmpty() && disabledPostIds.isEmpty() && followedProfilesStatuses.isEmpty() && reactedPost == null) return currentFeedItems

		val postUiHelper = delegate.postUiHelper

		// Only top-level items are filtered, so ids [1, 2, 3] with deleted {2} give [1, 3]. Posts
		// nested in sections are mapped but never removed here.
		return currentFeedItems.filter { deletedPostIds.contains(it.id).not() }.map { feedItem ->
			when (feedItem) {
				is BasePostModel -> {
					// The disabled copy is made first so that the later helpers build on it.
					// withCachedBetReaction is still called when reactedPost is null.
					val withDisabledFlag = if (disabledPostIds.contains(feedItem.id)) postUiHelper.withDisabledCta(feedItem) else feedItem
					val withConnectionsStatus = postUiHelper.withCachedBetReaction(withDisabledFlag, reactedPost)
					postUiHelper.withRelationshipStatus(followedProfilesStatuses, withConnectionsStatus)
				}
				is BettingTrendSectionUiModel -> {

					val updatedPosts = feedItem.bettingTrendPostsUiModel
							.bettingTrendPosts.map { it as BasePostModel }.map {
								val withDisabledFlag = if (disabledPostIds.contains(it.id)) postUiHelper.withDisabledCta(it) else it
								val withConnectionsStatus = postUiHelper.withCachedBetReaction(withDisabledFlag, reactedPost) as BasePostModel
								postUiHelper.withRelationshipStatus(followedProfilesStatuses, withConnectionsStatus) as BasePostModel
							}
					feedItem.copy(
							bettingTrendPostsUiModel = BettingTrendPostsUiModel(
									bettingTrendPosts = ArrayList(updatedPosts)
							)
					)
				}
				is PinnedPostsSectionUiModel -> {
					val updatedPosts = feedItem.pinnedPosts
							.map {
								val withDisabledFlag = if (disabledPostIds.contains(it.id)) postUiHelper.withDisabledCta(it) else it
								val withCachedBetReaction = postUiHelper.withCachedBetReaction(withDisabledFlag, reactedPost) as BasePostModel
								postUiHelper.withRelationshipStatus(followedProfilesStatuses, withCachedBetReaction) as BasePostModel
							}

					// return@map leaves only the map lambda and yields this copy as the element,
					// not as invoke's result.
					return@map feedItem.copy(pinnedPosts = ArrayList(updatedPosts))
				}
				else -> {
					return@map feedItem
				}
			}
		}
	}

}
