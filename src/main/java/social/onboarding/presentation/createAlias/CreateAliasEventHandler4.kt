/*
 * Wraps the view model as a plain function, so each event passes unchanged to sendEvent.
 */
package social.onboarding.presentation.createAlias

class CreateAliasEventHandler4(
    private val viewModel: CreateAliasViewModel
):(CreateAliasEvent) -> Unit{
    override fun invoke(event: CreateAliasEvent) {
        viewModel.sendEvent(event)
    }
}
