/*
 * Maps a tour-completion error body to a NetworkModel through the repository's redirection mapper.
 */
package social.profile.data.reposiotories

import com.selrinix.network.base.NetworkModel
import social.core.data.models.socialError.SocialErrorResponseDto

class MarkTourCompletedErrorToOutcome(private val impl: ProfileRepositoryImpl) {
    suspend operator fun invoke(error: SocialErrorResponseDto?): NetworkModel? {
        // A null body returns null without calling the mapper.
        return error?.let { impl.redirectionMapper.convert(it) }
    }
}
