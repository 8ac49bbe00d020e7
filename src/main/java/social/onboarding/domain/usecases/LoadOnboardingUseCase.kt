package social.onboarding.domain.usecases

import social.core.helpers.ExecutionResult
import social.onboarding.domain.models.SocialInfoPageModel
import social.onboarding.domain.repositories.WelcomePagesRepository

/**
 * Wraps WelcomePagesRepository, the source of the onboarding welcome pages.
 */
class LoadOnboardingUseCase(val repository: WelcomePagesRepository) {
    /** The welcome pages; a failed fetch throws, so that it reaches the caller's exception handler. */
    suspend operator fun invoke(): List<SocialInfoPageModel> =
        when (val result = repository.getWelcomePages()) {
            is ExecutionResult.Success -> result.data?.pages.orEmpty()
            else -> throw IllegalStateException("Welcome pages not loaded: $result")
        }
}
