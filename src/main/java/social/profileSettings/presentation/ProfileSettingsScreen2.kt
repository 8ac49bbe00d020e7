/*
 * Builds the profile settings screen. The route gets a ProfileSettingsViewModel from its assisted
 * factory, passing the optional type, collects its state, and turns each action read from
 * effectChannel into one of the navigation callbacks. ProfileSettingsContent holds no state: it
 * draws a header and a settings list from the state and sends user input back to onEvent as
 * ProfileSettingsEvent values, so every decision stays in the view model.
 */
package social.profileSettings.presentation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.mvi.MviCollector
import kotlinx.coroutines.flow.receiveAsFlow
import social.profileSettings.presentation.model.ProfileSettingsType
import social.ui.components.navigation.NavigationHeader
import social.ui.components.profileSettings.ProfileSettingsList
import social.ui.helpers.socialPageModifier

@Composable
fun ProfileSettingsRoute(
    type: ProfileSettingsType? = null,
    onCloseClick: () -> Unit,
    navigateToAccountSettings: () -> Unit,
    navigateToEditNickName: () -> Unit,
    navigateToEditAvatar: () -> Unit,
    navigateToDeactivateProfile: () -> Unit,
    viewModel: ProfileSettingsViewModel =
        hiltViewModel<ProfileSettingsViewModel, ProfileSettingsViewModel.ProfileSettingsViewModelFactory> { factory ->
            factory.create(type)
        },
) {
    val state by viewModel.stateFlow.collectAsState()
    // Effects are one-shot navigation requests taken from a channel, so each one is received once
    // instead of being replayed with the state after recomposition.
    MviCollector.collectEffectsFromComposable(viewModel.effectChannel.receiveAsFlow()) { effect ->
        when (effect) {
            ProfileSettingsAction.CloseProfileSettings.INSTANCE -> onCloseClick()
            ProfileSettingsAction.NavigateToEditAvatar.INSTANCE -> navigateToEditAvatar()
            ProfileSettingsAction.NavigateToEditNickname.INSTANCE -> navigateToEditNickName()
            ProfileSettingsAction.NavigateToAccountSettings.INSTANCE -> navigateToAccountSettings()
            ProfileSettingsAction.NavigateToDeactivateProfile.INSTANCE -> navigateToDeactivateProfile()
        }
    }

    ProfileSettingsContent(
        state = state,
        onEvent = viewModel::onEvent,
    )
}

@Composable
internal fun ProfileSettingsContent(
    state: ProfileSettingsState,
    onEvent: (ProfileSettingsEvent) -> Unit,
) {
    Column(
        modifier = Modifier.socialPageModifier()
            .padding(horizontal = KdsTheme.getSemanticsLocal().themeStyleLocal),
    ) {
        val string = stringResource(R.string.social___profile_settings)
        // Back on the header goes through the view model as OnCloseClick instead of calling
        // onCloseClick directly, so the close analytics event is logged before the close effect
        // reaches the route.
        NavigationHeader(
            title = string,
            showHorizontalDivider = false,
            onBackClick = { onEvent(ProfileSettingsEvent.OnCloseClick) },
        )
        // Each tapped item is sent back whole inside OnSettingsClicked, and the view model drops
        // it if it is disabled.
        ProfileSettingsList(
            modifier = Modifier.padding(horizontal = KdsTheme.getSemanticsLocal().themeStyleLocal),
            settings = state.profileSettings,
            onOptionClick = { onEvent(ProfileSettingsEvent.OnSettingsClicked(it)) },
        )
    }
}
