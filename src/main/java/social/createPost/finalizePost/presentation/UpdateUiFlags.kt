/*
 * Builds a reducer that sets the title error and footer flags on the captured state's model. It
 * returns that state whatever previous is.
 */
package social.createPost.finalizePost.presentation

class UpdateUiFlags(
    private val state: FinalizePostState.SelectedUserActivity,
    private val maxCharactersError: Boolean,
    private val hasFooter: Boolean,
) : (FinalizePostState) -> FinalizePostState {

    override fun invoke(previous: FinalizePostState): FinalizePostState {
        // maxCharactersError fills titleError, and the model's own maxCharactersError keeps its
        // value.
        return state.copy(
            finalizePostUiModel = state.finalizePostUiModel.copy(
                titleError = maxCharactersError,
                hasFooter = hasFooter,
            ),
        )
    }
}
