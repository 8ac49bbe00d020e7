package social.onboarding.domain.usecases

import social.onboarding.domain.repositories.WelcomePagesRepository

/**
 * Wraps WelcomePagesRepository, the source of the onboarding welcome pages.
 */
class LoadOnboardingUseCase(val repository: WelcomePagesRepository)
