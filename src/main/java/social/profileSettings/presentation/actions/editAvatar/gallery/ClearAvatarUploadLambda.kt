/*
 * Once the avatar change succeeds, clears the stored profile id and emits the success-and-dismiss
 * effect.
 */
package social.profileSettings.presentation.actions.editAvatar.gallery

internal data class ClearAvatarUploadLambda(
    val viewModel: SocialGalleryViewModel,
) {
    suspend operator fun invoke() {
        viewModel.userProfileHelper.setProfileId(null)
        viewModel.setEffect { GalleryEffect.ShowSuccessMessageAndDismiss }
    }
}
