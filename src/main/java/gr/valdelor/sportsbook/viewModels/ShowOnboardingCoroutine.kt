/*
 * Invoking it unsubscribes the view model's live availabilities subscription and returns that
 * call's result.
 */
package gr.valdelor.sportsbook.viewModels

internal class ShowOnboardingCoroutine(
    private val viewModel: PreEventViewModel,
) {
    suspend operator fun invoke() = viewModel.liveAvailabilitiesUnsubscription.unsubscribe()
}
