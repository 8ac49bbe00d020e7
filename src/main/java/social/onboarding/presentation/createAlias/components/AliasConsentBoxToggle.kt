/*
 * Click handler that emits a terms-acceptance change with the opposite of the checked value
 * captured when it was built.
 */
package social.onboarding.presentation.createAlias.components

import social.onboarding.presentation.createAlias.CreateAliasEvent

class AliasConsentBoxToggle(
    private val onCheckedChange: (CreateAliasEvent) -> Unit,
    private val checked: Boolean
) : () -> Unit {
    override fun invoke() {
        onCheckedChange(
            CreateAliasEvent.OnTermsAcceptanceChanged(!checked)
        )
    }
}
