/*
 * Maps an error response to a network model with the repository's entity mapper, and reverts the
 * post's cached reaction only when a model comes back.
 */
package social.core.data.repositories.posts

import com.selrinix.network.base.NetworkModel
import social.core.data.models.socialError.SocialErrorResponseDto
import social.core.domain.models.reaction.CachedPostReaction
import social.core.domain.models.reaction.ReactionType

class DeleteReactionFromPostMapper(
    private val repository: PostsRepositoryImpl,
    private val postId: Int,
    private val reactionType: Int,
) : suspend (SocialErrorResponseDto?) -> NetworkModel? {
    /**
     * A null response, or a null result from the mapper, returns null and skips the revert,
     * because also runs only on a non-null value.
     */
    override suspend operator fun invoke(response: SocialErrorResponseDto?): NetworkModel? =
        response
            ?.let(repository.entityMapper::toNetworkModel)
            ?.also {
                // The revert records a change from the raw reaction type, decoded by
                // ReactionType.fromValue, to NONE.
                PostsRepositoryImpl.revertCachedReactionForPost(
                    repository,
                    CachedPostReaction(
                        postId = postId,
                        from = ReactionType.fromValue(reactionType),
                        to = ReactionType.NONE,
                    ),
                )
            }
}
