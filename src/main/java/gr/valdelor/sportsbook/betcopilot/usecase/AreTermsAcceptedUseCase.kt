package gr.valdelor.sportsbook.betcopilot.usecase

/**
 * Whether the current customer has accepted the bet copilot terms (AreTermsAcceptedUseCaseImpl).
 */
interface AreTermsAcceptedUseCase {
    suspend operator fun invoke(): Boolean
}
