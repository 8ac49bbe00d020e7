/*
 * Converts a successful profile response into a Profile using the repository's profile mapper.
 */
package social.profile.data.reposiotories

import social.profile.data.models.ProfileDto
import social.profile.data.models.ProfileResponseDto
import social.profile.domain.models.Profile

class ProfileResponseToProfile(private val impl: ProfileRepositoryImpl) {
    suspend operator fun invoke(response: ProfileResponseDto): Profile {
        // Missing data becomes ProfileDto(null), so the mapper never receives null.
        return impl.profileMapper.convert(response.data ?: ProfileDto(null))
    }
}
