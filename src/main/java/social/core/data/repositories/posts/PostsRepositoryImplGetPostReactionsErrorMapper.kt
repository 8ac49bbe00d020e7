package social.core.data.repositories.posts

import com.selrinix.network.base.NetworkModel
import social.core.data.models.socialError.SocialErrorResponseDto

/**
 * Converts a [SocialErrorResponseDto] into a domain [NetworkModel.SocialNetworkError] via [entityMapper].
 */
internal suspend fun PostsRepositoryImpl.mapReactionsError(
    error: SocialErrorResponseDto?
): NetworkModel.SocialNetworkError? {
    // A null error body yields null instead of calling the mapper.
    return error?.let { entityMapper.mapError(it) }
}
