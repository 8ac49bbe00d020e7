/*
 * Builds a reducer that ignores the previous state. It rebuilds the SelectedUserActivity captured
 * at construction, with its model replaced by what the transform returns. The transform's receiver
 * and all its arguments come from constructor fields.
 */
package social.createPost.finalizePost.presentation

import social.createPost.finalizePost.presentation.models.FinalizePostUiModel

class PostSetStateFromModel(
    private val state: FinalizePostState.SelectedUserActivity,
    private val transform: FinalizePostUiModel.(String, Boolean, Boolean, Int) -> FinalizePostUiModel,
    private val model: FinalizePostUiModel,
    private val title: String,
    private val maxTitleCharactersError: Boolean,
    private val characterCounterColorDescription: Int,
) : (FinalizePostState) -> FinalizePostState {

    /**
     * maxTitleCharactersError is passed in the second flag slot. For example, with
     * ModelFieldsUpdater that slot fills the model's maxTitleCharactersError.
     */
    override fun invoke(previous: FinalizePostState): FinalizePostState {
        // The first flag handed to the updater is always cleared here
        val updatedModel = transform(
            model,
            title,
            false,
            maxTitleCharactersError,
            characterCounterColorDescription,
        )
        // previousAnalyticsPageType and showDiscardDialog come from the captured state, not from
        // previous.
        return state.copy(finalizePostUiModel = updatedModel)
    }
}
