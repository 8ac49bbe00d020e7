/*
 * Saves the chosen avatar, then saves its palette in a separately launched coroutine and emits the
 * navigation effect. A failed selection update emits a toast and skips both.
 */
package social.onboarding.presentation.presets

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import social.core.helpers.onError
import social.core.helpers.onSuccess
import social.onboarding.domain.models.SocialAvatarModel

internal suspend fun AvatarPresetsViewModel.setAvatarAndGoToNextBody(
    selectedAvatar: SocialAvatarModel,
) {
    updateAvatarSelectionUseCase(selectedAvatar.id).onSuccess {
        // Save the selected palette
        val palette = selectedAvatar.avatarPalette
        // The palette save is not awaited, so navigation proceeds even if that save fails.
        viewModelScope.launch(dispatcher + exceptionHandler) {
            setAvatarPaletteUseCase(palette)
        }
        // Move to the next step in the flow
        setEffect { AvatarEffect.GoToNext }
    }.onError { _, _, message ->
        setEffect { AvatarEffect.ShowToast(message) }
    }
}
