/*
 * Emits an error-message effect carrying the text from a failed avatar load.
 */
package social.profileSettings.presentation.actions.editAvatar.gallery

internal data class ShowErrorLambda(
    val errorMessage: String,
    val viewModel: SocialGalleryViewModel,
) {
    suspend operator fun invoke() {
        viewModel.setEffect { GalleryEffect.ShowErrorMessage(errorMessage) }
    }
}
