package social.core.data.repositories.posts

import com.selrinix.network.base.NetworkModel
import social.core.data.models.socialError.SocialErrorResponseDto

/**
 * Converts a [SocialErrorResponseDto] into a domain [NetworkModel.SocialNetworkError] via [entityMapper].
 */
internal suspend fun PostsRepositoryImpl.mapProfileFeedPostsError(
    error: SocialErrorResponseDto?
): NetworkModel.SocialNetworkError? {
    // With no error body there is nothing to map, so null is returned.
    return error?.let { entityMapper.mapError(it) }
}
