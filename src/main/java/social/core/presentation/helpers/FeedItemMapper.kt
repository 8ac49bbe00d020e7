package social.core.presentation.helpers

import social.core.domain.models.reaction.CachedPostReaction
import social.core.domain.models.reaction.ReactionType
import social.core.helpers.SocialCountFormatter
import social.core.presentation.models.feed.FeedItem
import social.core.presentation.models.posts.BasePostModel
import social.core.presentation.models.posts.extensions.withPostInfo
import social.core.presentation.models.reaction.ReactionUiModel
import social.profile.domain.models.RelationshipStatus
import social.profile.presentation.mappers.RelationshipButtonMapper

/**
 * Applies local changes (disabled CTA, the user's cached reaction, relationship statuses, comment
 * and CTA counts) to a post already shown in a feed, keeping every other field of the post.
 */
class FeedItemMapper(
    private val relationshipButtonMapper: RelationshipButtonMapper,
    private val socialCountFormatter: SocialCountFormatter,
) {

    /**
     * The post's call to action is switched off, as for a post reported disabled.
     */
    fun withDisabledCta(post: BasePostModel): BasePostModel =
        post.withPostInfo(post.configuration.copy(isCtaActive = false))

    /**
     * Shows the cached reaction of this post as the user's reaction; adding a reaction raises the
     * total by one, removing it (NONE) lowers it by one. Other posts are returned unchanged.
     */
    fun withCachedBetReaction(post: BasePostModel, reaction: CachedPostReaction?): BasePostModel {
        if (reaction == null || reaction.postId != post.id) return post
        val info = post.configuration
        val change = when {
            reaction.oldReactionType == ReactionType.NONE && reaction.newReactionType != ReactionType.NONE -> 1
            reaction.oldReactionType != ReactionType.NONE && reaction.newReactionType == ReactionType.NONE -> -1
            else -> 0
        }
        val totalReactions = (info.totalReactions + change).coerceAtLeast(0)
        val userReaction = if (reaction.newReactionType == ReactionType.NONE) {
            null
        } else {
            (info.userReactionUiModel ?: ReactionUiModel()).copy(
                type = reaction.newReactionType,
                postId = post.id,
            )
        }
        return post.withPostInfo(
            info.copy(
                userReactionUiModel = userReaction,
                totalReactions = totalReactions,
                totalReactionsFormatted = socialCountFormatter.formatCount(totalReactions),
            )
        )
    }

    /**
     * Gives the post's author the status found for the author's id, with the follow button of that
     * status; a post whose author is not in [statuses] is returned unchanged.
     */
    fun withRelationshipStatus(statuses: Map<Long, RelationshipStatus>, post: BasePostModel): BasePostModel {
        val info = post.configuration
        val status = statuses[info.userProfileUiModel.id] ?: return post
        return post.withPostInfo(
            info.copy(
                userProfileUiModel = info.userProfileUiModel.copy(relationshipStatus = status),
                suggestProfileFollowButton = info.suggestProfileFollowButton?.let {
                    relationshipButtonMapper.buttonStateFor(status, false, false, false)
                },
            )
        )
    }

    /**
     * Moves the post's comment count by [change] (never below zero) and formats it again.
     */
    fun updateCommentsCount(post: BasePostModel, change: Int): BasePostModel {
        val info = post.configuration
        val totalComments = (info.totalComments + change).coerceAtLeast(0)
        return post.withPostInfo(
            info.copy(
                totalComments = totalComments,
                commentCount = socialCountFormatter.formatCount(totalComments),
            )
        )
    }

    companion object {

        /**
         * Counts one more CTA interaction on the post.
         */
        @JvmStatic
        fun refreshCtaCounter(post: BasePostModel): BasePostModel =
            post.withPostInfo(post.configuration.copy(ctaCounter = post.configuration.ctaCounter + 1))
    }
}
