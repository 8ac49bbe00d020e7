package gr.valdelor.sportsbook.betcopilot.usecase

/**
 * Stores the current customer's acceptance of the bet copilot terms (AcceptTermsUseCaseImpl).
 */
interface AcceptTermsUseCase {
    suspend operator fun invoke(): Result<Unit>
}
