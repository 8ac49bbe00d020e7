/*
 * Calls the view model's avatar use case so the call can be started with async.
 */
package social.profileSettings.presentation.actions.editAvatar.gallery

internal class LoadAvatarsDeferred(val viewModel: SocialGalleryViewModel) {
    suspend operator fun invoke() = viewModel.availableAvatarsUseCase()
}
