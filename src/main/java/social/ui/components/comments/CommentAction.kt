/*
 * Defines the closed set of tap events a comment row reports through one callback, so a handler
 * can match them exhaustively with when; each comment event carries the comment id plus analytics
 * owner types for tracking.
 */
package social.ui.components.comments

import social.core.domain.models.posts.PostType
import social.core.presentation.analytics.AnalyticsUserType
import social.core.presentation.models.reaction.ReactionUiModel

sealed class CommentAction {
    /**
     * myReaction is the viewer's current reaction on the comment, null when they have not reacted.
     */
    data class OnLikeComment(
        val commentId: Long,
        val myReaction: ReactionUiModel?,
        val postOwnerType: AnalyticsUserType,
        val commentOwnerType: AnalyticsUserType
    ) : CommentAction()

    data class OnOpenCommentLikes(val commentId: Long, val postOwnerType: AnalyticsUserType, val commentOwnerType: AnalyticsUserType) :
        CommentAction()

    data class OnOpenCommentDrawer(
        val commentId: Long,
        val commentOwnerId: Long,
        val postType: PostType,
        val postOwnerType: AnalyticsUserType,
        val commentOwnerType: AnalyticsUserType
    ) : CommentAction()

    data class OnOpenProfile(val profileId: Long) : CommentAction()
}
