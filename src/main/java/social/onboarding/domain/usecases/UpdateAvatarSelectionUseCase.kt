/*
 * Forwards an avatar id straight to the repository's selectAvatar, so callers invoke the use case
 * as a function.
 */
package social.onboarding.domain.usecases

import social.onboarding.domain.repositories.AvatarSelectionRepository

class UpdateAvatarSelectionUseCase(val avatarSelectionRepository: AvatarSelectionRepository) {
    suspend operator fun invoke(avatarId: String) = avatarSelectionRepository.selectAvatar(avatarId)
}
