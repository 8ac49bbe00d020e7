/*
 * Fills the gallery state from the loaded presets and preselects the first avatar flagged default.
 * If the presets are null, it sets a generic error message instead.
 */
package social.profileSettings.presentation.actions.editAvatar.gallery

import social.onboarding.domain.models.SocialPresetsModel

internal data class InitialAvatarSelector(
    val presets: SocialPresetsModel?,
    val viewModel: SocialGalleryViewModel,
) {
    operator fun invoke() {
        presets?.let { unwrappedPresets ->
            val defaultAvatar = unwrappedPresets.avatars.firstOrNull { it.isDefault }

            viewModel.updateState {
                copy(presets = unwrappedPresets.avatars, selectedAvatar = defaultAvatar)
            }
        } ?: viewModel.updateState { copy(errorMessage = RES_SOMETHING_WENT_WRONG_PLEASE_TRY_AGAIN) }
    }
}
