/*
 * Holds the profile settings list and turns option choices into navigation effects. On creation it
 * maps the current social profile into items, opens the option named by the assisted type if there
 * is one, and then subscribes to profile changes, so the list is remapped on each non-null update
 * until onCleared unsubscribes. handleEvent routes UI events. Close logs analytics and emits a
 * close effect, option clicks go through onOptionClick, and error dismissal calls onError with the
 * event's screen.
 */
package social.profileSettings.presentation

import com.selrinix.mvi.CoreViewModel
import common.helpers.AnalyticsEventListener
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import social.helpers.socialHandler.SocialErrorHandler
import social.helpers.socialHandler.SocialHandler
import social.helpers.user.SocialUserRepository
import social.profileSettings.analytics.ProfileSettingsAnalytics
import social.profileSettings.presentation.mappers.ProfileSettingsMapper
import social.profileSettings.presentation.model.ProfileSettingsItem
import social.profileSettings.presentation.model.ProfileSettingsType

@HiltViewModel(assistedFactory = ProfileSettingsViewModel.ProfileSettingsViewModelFactory::class)
class ProfileSettingsViewModel @AssistedInject constructor(
    @Assisted type: ProfileSettingsType?,
    private val socialUserHelper: SocialUserRepository,
    internal val settingsMapper: ProfileSettingsMapper,
    private val analyticsEngine: AnalyticsEventListener,
    private val socialHandler: SocialHandler,
) :
    CoreViewModel<ProfileSettingsEvent, ProfileSettingsState, ProfileSettingsAction>(initialState = ProfileSettingsState()),
    SocialErrorHandler by socialHandler {

    /**
     * A null profile is skipped, so the list keeps its last mapped items instead of being emptied.
     */
    private val userListener =
        SocialUserRepository.UserStateListener { socialProfile ->
            socialProfile?.let { profile ->
                updateState { copy(profileSettings = settingsMapper.mapToItems(profile)) }
            }
        }

    /**
     * Order matters here. The list is filled before the type lookup because the lookup reads
     * getState(), and the listener is registered last, so the automatic open only sees the profile
     * read synchronously here.
     */
    init {
        // When no profile is returned, the list keeps its initial state value, and the type lookup
        // below has nothing from this profile to match.
        socialUserHelper.getSocialProfile()?.let { profile ->
            updateState {
                copy(profileSettings = settingsMapper.mapToItems(profile))
            }
        }
        // Example: type EDIT_AVATAR with an enabled EDIT_AVATAR item logs the Edit avatar event
        // and emits NavigateToEditAvatar during construction. If that item is disabled or absent,
        // nothing is logged or emitted.
        type?.let { selectedType ->
            val settings = getState().profileSettings.firstOrNull { it.type == selectedType && it.enabled }
            if (settings != null) {
                onOptionClick(settings)
            }
        }
        socialUserHelper.addListener(userListener)
    }

    override suspend fun handleEvent(event: ProfileSettingsEvent) {
        when (event) {
            ProfileSettingsEvent.OnCloseBottomSheet -> updateState { copy(isBottomSheetOpen = false) }
            is ProfileSettingsEvent.OnCloseClick -> {
                // The close event is logged before the effect is set, so the route's onCloseClick
                // always follows the analytics call.
                analyticsEngine.onEvent(
                    ProfileSettingsAnalytics().apply {
                        properties.apply {
                            putString("event_action", "Settings Page Close")
                            putString("event_label", "X Button Click")
                        }
                    },
                )
                setEffect { ProfileSettingsAction.CloseProfileSettings.INSTANCE }
            }
            is ProfileSettingsEvent.OnDismissError -> onError(event.screen)
            is ProfileSettingsEvent.OnSettingsClicked -> onOptionClick(event.profileSettings)
        }
    }

    /**
     * Disabled items return without logging or emitting anything, which matters for click events,
     * since the init path already filters on enabled. Each enabled type logs one
     * ProfileSettingsAnalytics event with event_action Settings Options and its own label, then
     * emits the matching navigation effect.
     */
    private fun onOptionClick(item: ProfileSettingsItem) {
        if (!item.enabled) return
        when (item.type) {
            ProfileSettingsType.EDIT_NICKNAME -> {
                analyticsEngine.onEvent(
                    ProfileSettingsAnalytics().apply {
                        properties.apply {
                            putString("event_action", "Settings Options")
                            putString("event_label", "Edit alias")
                        }
                    },
                )
                setEffect { ProfileSettingsAction.NavigateToEditNickname.INSTANCE }
            }
            ProfileSettingsType.EDIT_AVATAR -> {
                analyticsEngine.onEvent(
                    ProfileSettingsAnalytics().apply {
                        properties.apply {
                            putString("event_action", "Settings Options")
                            putString("event_label", "Edit avatar")
                        }
                    },
                )
                setEffect { ProfileSettingsAction.NavigateToEditAvatar.INSTANCE }
            }
            ProfileSettingsType.ACCOUNT_SETTINGS -> {
                analyticsEngine.onEvent(
                    ProfileSettingsAnalytics().apply {
                        properties.apply {
                            putString("event_action", "Settings Options")
                            putString("event_label", "Account settings")
                        }
                    },
                )
                setEffect { ProfileSettingsAction.NavigateToAccountSettings.INSTANCE }
            }
            ProfileSettingsType.DEACTIVATE_PROFILE -> {
                analyticsEngine.onEvent(
                    ProfileSettingsAnalytics().apply {
                        properties.apply {
                            putString("event_action", "Settings Options")
                            putString("event_label", "Deactivate profile")
                        }
                    },
                )
                setEffect { ProfileSettingsAction.NavigateToDeactivateProfile.INSTANCE }
            }
        }
    }

    /**
     * Unregisters the listener added in init, so profile updates stop reaching this view model
     * once it is cleared.
     */
    override fun onCleared() {
        socialUserHelper.removeListener(userListener)
        super.onCleared()
    }

    /**
     * Lets Hilt build the view model with the runtime type argument alongside the injected
     * dependencies; the route's hiltViewModel call uses it.
     */
    @AssistedFactory
    interface ProfileSettingsViewModelFactory {
        fun create(type: ProfileSettingsType?): ProfileSettingsViewModel
    }

}
