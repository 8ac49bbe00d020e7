/*
 * Returns a copy of the model with a new title, two title error flags and a description counter
 * colour. It has the same five-argument shape as DescriptionUpdater.
 */
package social.createPost.finalizePost.presentation

import social.createPost.finalizePost.presentation.models.FinalizePostUiModel

class ModelFieldsUpdater : (FinalizePostUiModel, String, Boolean, Boolean, Int) -> FinalizePostUiModel {
    override fun invoke(
        model: FinalizePostUiModel,
        value: String,
        maxTitleCharactersError: Boolean,
        hasFooter: Boolean,
        characterCounterColorDescription: Int,
    ): FinalizePostUiModel {
        // Names and fields differ: maxTitleCharactersError fills titleError, and hasFooter fills
        // maxTitleCharactersError.
        return model.copy(
            title = value,
            titleError = maxTitleCharactersError,
            maxTitleCharactersError = hasFooter,
            characterCounterColorDescription = characterCounterColorDescription,
        )
    }
}
