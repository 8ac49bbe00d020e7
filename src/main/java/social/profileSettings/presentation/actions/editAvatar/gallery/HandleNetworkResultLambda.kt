/*
 * Forwards a redirection result from loading the gallery to the view model's shared error handler.
 */
package social.profileSettings.presentation.actions.editAvatar.gallery

import com.selrinix.network.base.NetworkModel

internal data class HandleNetworkResultLambda(
    val networkModel: NetworkModel,
    val viewModel: SocialGalleryViewModel,
) {
    suspend operator fun invoke() {
        viewModel.onError(networkModel)
    }
}
