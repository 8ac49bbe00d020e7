/*
 * Converts an optional social error response into a network model through the repository's
 * redirection mapper.
 */
package social.core.data.repositories.posts

import com.selrinix.network.base.NetworkModel
import social.core.data.models.socialError.SocialErrorResponseDto

class DeletePostErrorMapper(
    private val repository: PostsRepositoryImpl,
) : suspend (SocialErrorResponseDto?) -> NetworkModel? {
    /**
     * A null response returns null without calling the mapper.
     */
    override suspend fun invoke(response: SocialErrorResponseDto?): NetworkModel? =
        response?.let(repository.entityRedirectionMapper::convert)
}
