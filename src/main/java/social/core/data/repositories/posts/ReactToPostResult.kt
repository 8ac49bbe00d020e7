/*
 * Builds a suspend callback that maps a reaction request's error body to a NetworkModel through
 * entityMapper; a null body or a null mapping gives null.
 */
package social.core.data.repositories.posts

import com.selrinix.network.base.NetworkModel
import social.core.data.models.socialError.SocialErrorResponseDto
import social.core.domain.models.reaction.CachedPostReaction
import social.core.domain.models.reaction.ReactionType

/**
 * Maps the error body; when it maps, reverts the cached reaction for this post.
 */
internal suspend fun PostsRepositoryImpl.reactToPostResult(
    postId: Int,
    reactionType: Int,
): suspend (SocialErrorResponseDto?) -> NetworkModel? = { errorBody ->
    errorBody?.let { entityMapper.map(source = it) }?.also {
        // The revert happens only when the mapped result is non-null, so a null body leaves the
        // cached reaction untouched.
        revertCachedReactionForPost(
            reaction = CachedPostReaction(
                postId = postId,
                newReactionType = ReactionType.NONE,
                oldReactionType = ReactionType.fromValue(reactionType),
            ),
        )
    }
}
