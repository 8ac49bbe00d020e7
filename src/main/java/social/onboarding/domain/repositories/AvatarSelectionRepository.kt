/*
 * Declares avatar persistence: updating the profile palette yields an ExecutionResult, while
 * selecting an avatar by id reports no outcome.
 */
package social.onboarding.domain.repositories

import social.core.helpers.ExecutionResult
import social.profile.domain.models.AvatarPalette

interface AvatarSelectionRepository {

    suspend fun updateProfile(palette: AvatarPalette): ExecutionResult<Unit>

    suspend fun selectAvatar(id: String)
}
