package social.core.data.repositories.posts

import social.core.data.models.socialError.SocialErrorResponseDto

/**
 * A null error body yields null; otherwise eligibilityMapper maps it.
 */
fun PostsRepositoryImpl.mapEligibilityError(response: SocialErrorResponseDto?) =
    response?.let {
        eligibilityMapper.map(it)
    }
