/*
 * Sends the chosen avatar's id through the use case and dispatches the response. On success it
 * clears the profile id and dismisses, on error it shows the message, and on redirection it goes
 * to the shared error handler.
 */
package social.profileSettings.presentation.actions.editAvatar.gallery

import social.core.helpers.onError
import social.core.helpers.onRedirection
import social.core.helpers.onSuccess
import social.onboarding.domain.models.SocialAvatarModel

internal suspend fun SetNewAvatarCoroutine(
    avatar: SocialAvatarModel,
    viewModel: SocialGalleryViewModel,
) {
    val apiResponse = viewModel.setUserAvatarUseCase(avatarId = avatar.id)

    // Each handler's result is passed as the apiResponse of the next, chaining all three on this
    // call's response.
    with(onSuccess(apiResponse = apiResponse) { ClearAvatarUploadLambda(viewModel)() }) {
        with(onError(apiResponse = this) { _, _, message -> ShowAvatarMessageLambda(message, viewModel)() }) {
            onRedirection(apiResponse = this) { networkModel -> HandleSetAvatarErrorLambda(networkModel, viewModel)() }
        }
    }
}
