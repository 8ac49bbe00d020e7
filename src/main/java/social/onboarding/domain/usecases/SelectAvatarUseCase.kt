/*
 * Exposes the avatar selection repository as a public property without wrapping any of its calls.
 */
package social.onboarding.domain.usecases

import social.onboarding.domain.repositories.AvatarSelectionRepository

class SelectAvatarUseCase(
    val avatarSelectionRepository: AvatarSelectionRepository
)
