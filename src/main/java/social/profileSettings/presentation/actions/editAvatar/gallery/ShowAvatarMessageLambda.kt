/*
 * Emits an error-message effect carrying the text from a failed avatar update.
 */
package social.profileSettings.presentation.actions.editAvatar.gallery

internal data class ShowAvatarMessageLambda(
    val message: String,
    val viewModel: SocialGalleryViewModel,
) {
    suspend operator fun invoke() {
        viewModel.setEffect { GalleryEffect.ShowErrorMessage(message) }
    }
}
