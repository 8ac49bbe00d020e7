/*
 * Returns copies of FinalizePostUiModel with the title or the description marked invalid; the
 * receiver is left unchanged.
 */
package social.createPost.finalizePost.presentation.models

/**
 * The max-length error is OR-ed in, so once it is true, passing false keeps it true.
 */
fun FinalizePostUiModel.withTitleError(
    titleErrorMessage: Int,
    isMaxCharactersError: Boolean
) = this.copy(
    titleError = true,
    titleErrorMessage = titleErrorMessage,
    maxTitleCharactersError = this.maxTitleCharactersError || isMaxCharactersError
)

fun FinalizePostUiModel.withDescriptionError(
    descriptionErrorMessage: Int,
    isMaxCharactersError: Boolean
) = this.copy(
    descriptionError = true,
    descriptionErrorMessage = descriptionErrorMessage,
    maxCharactersError = this.maxCharactersError || isMaxCharactersError
)
