/*
 * Builds a reducer that attaches a pre-post UI model to the captured model and stores the result
 * in the captured state. The previous state is ignored.
 */
package social.createPost.finalizePost.presentation

import social.core.presentation.models.prePost.ActivityPrePostUiModel
import social.createPost.finalizePost.presentation.models.FinalizePostUiModel

class SetPrePostAction(
    private val state: FinalizePostState.SelectedUserActivity,
    private val model: FinalizePostUiModel,
    private val prePost: ActivityPrePostUiModel,
    private val isError: Boolean,
) : (FinalizePostState) -> FinalizePostState {

    override fun invoke(previous: FinalizePostState): FinalizePostState {
        // isError is stored as isUsedByPost. The other fields come from model, not from state's
        // own model.
        val updatedModel = model.copy(prePostUiModel = prePost, isUsedByPost = isError)
        return state.copy(finalizePostUiModel = updatedModel)
    }
}
