/*
 * Fills the avatar-editing state from the user's profile and avatar config, and handles screen
 * events by moving modalType between steps and emitting one-shot actions. Profile data reaches
 * onUserUpdated by two routes: a coroutine started in init, and a listener on the user repository.
 * The listener is registered at construction and removed in onCleared. Error handling is delegated
 * to socialHandler.
 */
package social.profileSettings.presentation.actions.editAvatar

import androidx.lifecycle.viewModelScope
import com.betano.sportsbook.R
import com.selrinix.mvi.CoreViewModel
import com.selrinix.ui.utils.UiText
import com.selrinix.utils.concurrency.DispatcherProvider
import kotlinx.coroutines.launch
import social.helpers.socialHandler.SocialErrorHandler
import social.helpers.socialHandler.SocialHandler
import social.helpers.user.SocialUserRepository
import social.profile.domain.models.Profile
import social.profile.presentation.mappers.AvatarPaletteMapper

class EditAvatarViewModel(
    internal val socialUserHelper: SocialUserRepository,
    private val socialHandler: SocialHandler,
    private val avatarPaletteUiModelMapper: AvatarPaletteMapper,
    dispatcherProvider: DispatcherProvider
) : CoreViewModel<AvatarEditEvent, EditAvatarState, AvatarEditAction>(EditAvatarState()), SocialErrorHandler by socialHandler {

    /**
     * Kept in a field so that onCleared removes the same instance that init added.
     */
    private val userListener = UserUpdateListener()

    init {
        // The first load runs on the default dispatcher, and the listener is added right after
        // launching it, so a listener update can arrive before or after this load.
        viewModelScope.launch(dispatcherProvider.defaultDispatcher) {
            initializeData()
        }
        socialUserHelper.addListener(userListener)
    }

    // Applies the currently known profile to the state
    private suspend fun initializeData() {
        // With no profile yet, the default state stays as it is, and later profiles arrive through
        // the listener.
        val profile = socialUserHelper.getSocialProfile() ?: return
        onUserUpdated(profile)
    }

    /**
     * Rebuilds every profile-derived field in one updateState and leaves modalType unchanged.
     */
    internal fun onUserUpdated(profile: Profile) {
        val config = socialUserHelper.getConfig()?.avatarConfig
        val nextDate = profile.canEditAvatar.nextAvailableEditDate

        // Editing needs the profile's permission and isAvaturnEnabled, and a missing config counts
        // as disabled.
        val isEditAvatarEnabled = profile.canEditAvatar.canBeEdited && config?.isAvaturnEnabled == true
        // A non-empty date gives the editable-starting text and an empty one gives EmptyText,
        // while nextAvailableEditDate below is built even from an empty date.
        val availabilityText = if (nextDate.isNotEmpty()) {
            UiText.ResourceText(R.string.social___editable_starting, nextDate)
        } else {
            UiText.EmptyText
        }
        // loaderDelay is in seconds and falls back to 15 when the config or its timer is missing.
        updateState {
            copy(
                currentAvatarPortrait = profile.getAvatarPortrait(),
                currentAvatarBackground = profile.getAvatarBackground(),
                avatarPalette = avatarPaletteUiModelMapper.map(profile.avatarData.avatar),
                loaderDelay = config?.timer?.avatarInterval ?: 15,
                nextAvailableEditDate = UiText.ResourceText(
                    R.string.social___avatar_edit_availability_on,
                    nextDate
                ),
                editorAvailabilityText = availabilityText,
                avaturnEnabled = config?.isAvaturnEnabled == true,
                editAvatarEnabled = isEditAvatarEnabled,
            )
        }
    }

    /**
     * Every event except OnCloseAvatarModalWithChange only sets modalType, and the sheet reacts to
     * that value.
     */
    override suspend fun handleEvent(event: AvatarEditEvent) {
        when (event) {
            is AvatarEditEvent.OnCloseAvatarModalWithChange -> if (event.awaitUpdate) {
                // The delay is converted to milliseconds (15 becomes 15000) and passed to
                // getProfileId; because this suspends, AvatarEdited is emitted and the modal
                // closed only after that call returns.
                val refreshDelay = getState().loaderDelay
                socialUserHelper.getProfileId(refreshDelay * 1000L)
                setEffect { AvatarEditAction.AvatarEdited.INSTANCE }
                updateState { copy(modalType = AvatarEditStep.None.INSTANCE) }
            } else {
                // Without a pending update, the modal closes with CloseModal instead of
                // AvatarEdited.
                setEffect { AvatarEditAction.CloseModal.INSTANCE }
                updateState { copy(modalType = AvatarEditStep.None.INSTANCE) }
            }

            is AvatarEditEvent.OnCreateAvatar -> updateState { copy(modalType = AvatarEditStep.CreateAvatar.INSTANCE) }

            is AvatarEditEvent.OnEditAvatar -> updateState { copy(modalType = AvatarEditStep.EditAvatar.INSTANCE) }
            is AvatarEditEvent.OnOpenGallery -> updateState { copy(modalType = AvatarEditStep.SelectAvatar.INSTANCE) }
            is AvatarEditEvent.OnOpenActionSelection -> updateState { copy(modalType = AvatarEditStep.ActionSelection.INSTANCE) }
            is AvatarEditEvent.OnHideAvatarModal -> updateState { copy(modalType = AvatarEditStep.None.INSTANCE) }
        }
    }

    /**
     * Forwards changes to onUserUpdated and ignores null, so a missing profile never clears the
     * shown avatar.
     */
    private inner class UserUpdateListener : SocialUserRepository.UserStateListener {
        override fun onProfileChanged(user: Profile?) {
            if (user != null) {
                onUserUpdated(user)
            }
        }
    }

    override fun onCleared() {
        // Removes the listener before base cleanup so that the repository stops calling into a
        // cleared view model.
        socialUserHelper.removeListener(userListener)
        super.onCleared()
    }
}
