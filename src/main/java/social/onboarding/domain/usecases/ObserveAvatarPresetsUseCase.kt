/*
 * Exposes an OnboardingRepository as avatarPresetsRepository and wraps none of its calls.
 */
package social.onboarding.domain.usecases

import social.onboarding.domain.repositories.OnboardingRepository

class ObserveAvatarPresetsUseCase(
    val avatarPresetsRepository: OnboardingRepository,
)
