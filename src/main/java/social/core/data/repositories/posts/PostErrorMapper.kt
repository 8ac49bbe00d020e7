package social.core.data.repositories.posts

import com.selrinix.network.base.NetworkModel
import social.core.data.models.socialError.SocialErrorResponseDto

/**
 * Returns null when there is no error body. Otherwise the entityRedirectionMapper result is returned.
 */
internal suspend fun PostsRepositoryImpl.postErrorMapper(error: SocialErrorResponseDto?): NetworkModel? {
    return error?.let {
        entityRedirectionMapper.convert(it)
    }
}
