/*
 * Defines suspending reaction actions on posts and comments. Failures are reported as
 * PostReactionError or CommentReactionError through two separate flows.
 */
package social.core.presentation.delegates.reaction

import kotlinx.coroutines.flow.Flow
import social.core.analytics.models.AnalyticsPageType
import social.core.domain.models.posts.PostType
import social.core.presentation.analytics.AnalyticsUserType
import social.core.presentation.models.reaction.ReactionUiModel

interface ReactionDelegate {
    suspend fun reactToPost(
        postId: Int,
        reactionType: ReactionUiModel?,
        analyticsPageType: AnalyticsPageType,
        postType: PostType,
        userType: AnalyticsUserType,
    )

    /**
     * Unlike reactToPost, this takes analytics types for both the reacting user and the target
     * user, and it takes no post type.
     */
    suspend fun reactToComment(
        commentId: Long,
        reactionType: ReactionUiModel?,
        analyticsPageType: AnalyticsPageType,
        userType: AnalyticsUserType,
        targetUserType: AnalyticsUserType,
    )

    /**
     * Post and comment failures arrive on separate streams, each keyed by its own id type.
     */
    fun observePostErrors(): Flow<PostReactionError>

    fun observeCommentErrors(): Flow<CommentReactionError>

    suspend fun loadReactions()

    suspend fun clearErrors()
}
