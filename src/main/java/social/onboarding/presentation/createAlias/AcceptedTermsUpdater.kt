/*
 * Reducer that copies the alias screen state, replacing only acceptedTC with the given flag.
 */
package social.onboarding.presentation.createAlias

class AcceptedTermsUpdater(private val accepted: Boolean) : (AliasScreenState) -> AliasScreenState {
    override fun invoke(state: AliasScreenState): AliasScreenState = state.copy(acceptedTC = accepted)
}
