/*
 * Drives the avatar gallery: handleEvent turns each GalleryIntent into either a state update or a
 * background save. Save results reach the screen only as GalleryEffect values. Error handling is
 * delegated to socialHandler through SocialErrorHandler.
 */
package social.profileSettings.presentation.actions.editAvatar.gallery

import androidx.lifecycle.viewModelScope
import com.selrinix.mvi.CoreViewModel
import com.selrinix.utils.concurrency.DispatcherProvider
import kotlinx.coroutines.launch
import social.helpers.socialHandler.SocialErrorHandler
import social.helpers.socialHandler.SocialHandler
import social.helpers.user.SocialUserRepository
import social.onboarding.domain.usecases.UpdateAvatarSelectionUseCase
import social.profile.presentation.mappers.AvatarPaletteMapper
import social.profileSettings.domain.usecases.ProfileSettingsRepositoryUseCase

class SocialGalleryViewModel(
    val availableAvatarsUseCase: ProfileSettingsRepositoryUseCase,
    val userProfileHelper: SocialUserRepository,
    val setUserAvatarUseCase: UpdateAvatarSelectionUseCase,
    val avatarPaletteUiModelMapper: AvatarPaletteMapper,
    val dispatcherProvider: DispatcherProvider,
    val socialHandler: SocialHandler
) : CoreViewModel<GalleryIntent, GalleryState, GalleryEffect>(GalleryState()),
    SocialErrorHandler by socialHandler {

    override suspend fun handleEvent(event: GalleryIntent) {
        when (event) {
            is GalleryIntent.OnPresetSelected -> {
                val presetId = event.id
                updateState {
                    // An id absent from presets yields null, which clears any previous selection
                    // rather than keeping it.
                    copy(selectedAvatar = presets.find { it.id == presetId })
                }
            }

            GalleryIntent.OnSaveClicked -> {
                // Only saves when the selection differs from the avatar the user started with
                if (getState().selectedAvatar?.id != getState().initialAvatarId) {
                    // With no selection, null never equals the String id, so this still runs, but
                    // setNewAvatar then does nothing.
                    setNewAvatar()
                }
            }
        }
    }

    private fun setNewAvatar() {
        // The selection is read once, before launching, so a later pick does not change which id
        // is saved; the save runs on the default dispatcher.
        getState().selectedAvatar?.let { avatar ->
            viewModelScope.launch(dispatcherProvider.defaultDispatcher) {
                try {
                    setUserAvatarUseCase(avatar.id)
                    setEffect { GalleryEffect.ShowSuccessMessageAndDismiss }
                } catch (error: Exception) {
                    // Any exception from the use case becomes an error effect instead of escaping
                    // the coroutine; its message may be null.
                    setEffect { GalleryEffect.ShowErrorMessage(error.message) }
                }
            }
        }
    }
}
