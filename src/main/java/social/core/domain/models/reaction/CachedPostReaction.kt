/*
 * Records a post reaction change, keyed by an Int post id with an optional post type.
 */
package social.core.domain.models.reaction

import social.core.analytics.models.AnalyticsPageType
import social.core.domain.models.posts.PostType
import social.core.presentation.analytics.AnalyticsUserType

/**
 * isReverted defaults to true and every analytics field defaults to null unless supplied.
 */
data class CachedPostReaction(
    val postId: Int,
    val newReactionType: ReactionType,
    val oldReactionType: ReactionType,
    val isReverted: Boolean = true,
    val pageType: AnalyticsPageType? = null,
    val postType: PostType? = null,
    val analyticsUserType: AnalyticsUserType? = null,
)
