/*
 * Forwards a redirection result from setting an avatar to the view model's shared error handler.
 */
package social.profileSettings.presentation.actions.editAvatar.gallery

import com.selrinix.network.base.NetworkModel

internal data class HandleSetAvatarErrorLambda(
    val networkModel: NetworkModel,
    val viewModel: SocialGalleryViewModel,
) {
    suspend operator fun invoke() {
        viewModel.onError(networkModel)
    }
}
