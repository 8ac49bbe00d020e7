/*
 * Holds an EligibilityRepository for callers and adds no behaviour.
 */
package social.eligibility.domain.usecases

import social.eligibility.domain.repositories.EligibilityRepository

class SocialEligibilityUseCase(
    val socialEligibilityRepository: EligibilityRepository,
)
