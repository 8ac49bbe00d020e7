/*
 * Wraps a PrivacySelectionViewModel as a function value that passes each intent to its onEvent.
 */
package social.onboarding.presentation.privacySelection

internal class PrivacySelectionEventLambda(
    private val viewModel: PrivacySelectionViewModel
) : (PrivacySelectionIntent) -> Unit {
    override fun invoke(item: PrivacySelectionIntent) {
        viewModel.onEvent(item)
    }
}
