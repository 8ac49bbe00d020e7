/*
 * Records a comment reaction change as old and new types, plus optional analytics context.
 */
package social.core.domain.models.reaction

import social.core.analytics.models.AnalyticsPageType
import social.core.presentation.analytics.AnalyticsUserType

/**
 * isReverted defaults to true, so callers must pass false to mark a change not reverted.
 */
data class CachedCommentReaction(
    val commentId: Long,
    val newReactionType: ReactionType,
    val oldReactionType: ReactionType,
    val isReverted: Boolean = true,
    val pageType: AnalyticsPageType? = null,
    val analyticsUserType: AnalyticsUserType? = null,
    val commentOwnerAnalyticsUserType: AnalyticsUserType? = null,
)
