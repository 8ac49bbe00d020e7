/*
 * Loads the profile for the current userId and profileSlug, telling the use case whether it is the
 * viewer's own profile.
 */
package social.profile.presentation

import social.core.helpers.ExecutionResult
import social.profile.domain.models.Profile

internal suspend fun ProfileViewModel.fetchProfile(): ExecutionResult<Profile> {
    val isOwnProfile = userId.isOwnProfile()
    return getProfileUseCase(
        isOwnProfile,
        userId,
        profileSlug
    )
}
