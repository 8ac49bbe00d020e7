package social.profileSettings.presentation.actions.editAlias

/** Forwards intents raised by the edit alias route to the view model. */
internal class EditAliasRouteHandler(
    private val viewModel: EditAliasViewModel
) : (EditAliasIntent) -> Unit {

    /**
     * Each intent goes straight to the view model, with no filtering or reordering here.
     */
    override fun invoke(intent: EditAliasIntent) {
        viewModel.onEvent(intent)
    }
}
