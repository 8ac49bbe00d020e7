/*
 * Exposes an OnboardingRepository under the name avatarPresetsRepository, defining no operation
 * itself.
 */
package social.onboarding.domain.usecases

import social.onboarding.domain.repositories.OnboardingRepository

class LoadAvatarPresetsUseCase(
    val avatarPresetsRepository: OnboardingRepository,
)
