package social.createPost.finalizePost.presentation

class FocusFieldUpdate(
    private val state: FinalizePostState.SelectedUserActivity,
    private val field: String,
    private val value: String,
    private val isError: Boolean,
) : (FinalizePostState) -> FinalizePostState {
    override fun invoke(previous: FinalizePostState): FinalizePostState {
        // Keys are matched as exact strings. Any other key leaves the model unchanged, but the
        // captured state is still returned.
        val updatedModel = when (field) {
            "FOCUS_TITLE" ->
                state.finalizePostUiModel.copy(title = value, maxTitleCharactersError = isError)
            "FOCUS_DESCRIPTION" ->
                state.finalizePostUiModel.copy(description = value, maxCharactersError = isError)
            else -> state.finalizePostUiModel
        }
        return state.copy(finalizePostUiModel = updatedModel)
    }
}
