package social.core.data.repositories.posts

import social.core.data.models.socialError.SocialErrorResponseDto

/**
 * A null error body yields null; otherwise eligibilityRedirectionMapper maps it.
 */
fun PostsRepositoryImpl.mapEligibilityError(response: SocialErrorResponseDto?) =
    response?.let {
        eligibilityRedirectionMapper.convert(it)
    }
