/*
 * Converts an error body with entityRedirectionMapper and passes a null body through as null.
 */
package social.core.data.repositories.posts

import social.core.data.models.socialError.SocialErrorResponseDto

fun PostsRepositoryImpl.mapSocialError(response: SocialErrorResponseDto?) =
    response?.let {
        entityRedirectionMapper.convert(it)
    }
