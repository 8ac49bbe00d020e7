/*
 * Starts the avatar load and the palette load in parallel and waits for both results. It stores
 * the palette, or a default one, and then sends the avatar response to the success, error or
 * redirection handling. If either load throws, its await rethrows the exception here.
 */
package social.profileSettings.presentation.actions.editAvatar.gallery

import com.selrinix.logging.Logger3
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import social.core.helpers.onError
import social.core.helpers.onRedirection
import social.core.helpers.onSuccess
import social.profile.domain.models.AvatarPalette

suspend fun CoroutineScope.InitializeCoroutine(viewModel: SocialGalleryViewModel) {
    val asyncAvatars = async { LoadAvatarsDeferred(viewModel)() }
    val asyncPalette = async { LoadUserPaletteDeferred(viewModel)() }

    val avatarsApiResponse = asyncAvatars.await()
    val userPalette = asyncPalette.await()

    // A missing palette is only logged; the state then falls back to the default palette.
    if (userPalette == null) {
        Logger3.log(
            4,
            "SocialGalleryViewModel",
            "User avatar palette unavailable; falling back to the default palette",
        )
    }

    // The palette is written before the response branches run, so it reaches the state even when
    // loading avatars fails.
    viewModel.updateState { copy(userAvatarPalette = userPalette ?: AvatarPalette()) }

    // The value onSuccess returns becomes the receiver for onError, and onError's becomes the
    // receiver for onRedirection, so all three handlers are chained on one response.
    with(avatarsApiResponse.onSuccess { presets -> InitialAvatarSelector(presets, viewModel)() }) {
        with(onError { _, _, message -> ShowErrorLambda(message, viewModel)() }) {
            onRedirection { networkModel -> HandleNetworkResultLambda(networkModel, viewModel)() }
        }
    }
}
