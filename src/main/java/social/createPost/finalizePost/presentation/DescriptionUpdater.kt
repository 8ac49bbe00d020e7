/*
 * Returns a copy of the model with a new description, footer flag, max-characters flag and title
 * error message id, and leaves the model passed in unchanged.
 */
package social.createPost.finalizePost.presentation

import social.createPost.finalizePost.presentation.models.FinalizePostUiModel

class DescriptionUpdater : (FinalizePostUiModel, String, Boolean, Boolean, Int) -> FinalizePostUiModel {
    override fun invoke(
        model: FinalizePostUiModel,
        value: String,
        hasFooter: Boolean,
        maxCharactersError: Boolean,
        titleErrorMessage: Int,
    ): FinalizePostUiModel {
        // copy keeps every other field, such as the title and its error flags.
        return model.copy(
            description = value,
            hasFooter = hasFooter,
            maxCharactersError = maxCharactersError,
            titleErrorMessage = titleErrorMessage,
        )
    }
}
