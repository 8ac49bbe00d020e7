/*
 * Like CreateAliasEventHandler4, every event goes straight to the view model's sendEvent.
 */
package social.onboarding.presentation.createAlias

class CreateAliasEventHandler6(
    private val viewModel: CreateAliasViewModel
):(CreateAliasEvent) -> Unit{
    override fun invoke(event: CreateAliasEvent) {
        viewModel.sendEvent(event)
    }
}
