package social.createPost.finalizePost.presentation

class FocusFieldUpdate(
    private val state: FinalizePostState.SelectedUserActivity,
    private val field: String,
    private val value: String,
    private val isError: Boolean,
) : (FinalizePostState) -> FinalizePostState {
    override fun invoke(previous: FinalizePostState): FinalizePostState {
        val current = previous as? FinalizePostState.SelectedUserActivity ?: return previous
        // Keys are matched as exact strings. Any other key leaves the model unchanged, but the
        // current state is still returned.
        val updatedModel = when (field) {
            "FOCUS_TITLE" ->
                current.finalizePostUiModel.copy(title = value, maxTitleCharactersError = isError)
            "FOCUS_DESCRIPTION" ->
                current.finalizePostUiModel.copy(description = value, maxCharactersError = isError)
            else -> current.finalizePostUiModel
        }
        return current.copy(finalizePostUiModel = updatedModel)
    }
}
