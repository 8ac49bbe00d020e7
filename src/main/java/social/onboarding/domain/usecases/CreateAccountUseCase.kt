/*
 * Holds a StepConfigRepository for account creation and exposes it only as a public property.
 */
package social.onboarding.domain.usecases

import social.onboarding.domain.repositories.StepConfigRepository

class CreateAccountUseCase(
    val createAccountRepo: StepConfigRepository
)
