/*
 * Fetches avatar presets and avatar palettes concurrently in the caller's scope, then assigns
 * palettes to avatars in rotation and writes the resulting list into the view model state. A
 * failed presets call emits a toast effect, and the palettes result is then never awaited. A
 * failed palettes call is not reported and only leaves every avatar on the fallback palette.
 */
package social.onboarding.presentation.presets

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import social.core.helpers.onError
import social.core.helpers.onSuccess
import social.onboarding.domain.models.SocialAvatarModel
import social.profile.domain.models.AvatarPalette

internal suspend fun AvatarPresetsViewModel.initStateBody(scope: CoroutineScope) {
    // Start both calls concurrently:
    val avatarsDeferred = scope.async { getPresetsUseCase() }
    val palettesDeferred = scope.async { getAvatarPalettesUseCase() }

    // First await the presets result
    val presetsResult = avatarsDeferred.await()

    presetsResult.onSuccess { disposable ->
        val avatarPalettesResult = palettesDeferred.await()
        var avatarPalettes = listOf<AvatarPalette>()

        avatarPalettesResult.onSuccess { success ->
            avatarPalettes = success.orEmpty()
        }

        // A null success value yields an empty avatar list, so the state is set to no avatars.
        val avatars = disposable?.avatars.orEmpty()

        // Palettes are assigned to the avatars in turn
        val mixedAvatars =
                avatars.mapIndexed { index, avatar ->
                    val palette: AvatarPalette =
                            if (avatarPalettes.isNotEmpty()) {
                                // Palettes repeat cyclically: with 3 palettes, avatars at index
                                // 0..4 get palettes 0, 1, 2, 0, 1.
                                val i = index % avatarPalettes.size
                                avatarPalettes[i]
                            } else {
                                // Fallback to a default palette
                                AvatarPalette(data = 0)
                            }

                    SocialAvatarModel(
                            id = avatar.id,
                            image = avatar.image,
                            backgroundImage = avatar.backgroundImage,
                            isDefault = avatar.isDefault,
                            avatarPalette = palette
                    )
                }

        updateState { copy(avatars = mixedAvatars) }
    }.onError { _, _, message ->
        setEffect { AvatarEffect.ShowToast(message) }
    }
}
