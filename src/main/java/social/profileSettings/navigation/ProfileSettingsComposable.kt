package social.profileSettings.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import social.profileSettings.presentation.ProfileSettingsRoute

// Destination content: reads the typed route from the back stack entry and shows the settings route.
class ProfileSettingsComposable(
    private val onCloseClick: () -> Unit,
    private val navigateToAccountSettings: () -> Unit,
    private val navigateToEditNickName: () -> Unit,
    private val navigateToEditAvatar: () -> Unit,
    private val navigateToDeactivateProfile: () -> Unit,
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // toRoute rebuilds ProfileSettingsScreen from the entry's arguments, so targetSettings
        // arrives as it was navigated with, possibly null. The callbacks pass through unchanged.
        ProfileSettingsRoute(
            type = backStackEntry.toRoute<ProfileSettingsScreen>().targetSettings,
            onCloseClick = onCloseClick,
            navigateToAccountSettings = navigateToAccountSettings,
            navigateToEditNickName = navigateToEditNickName,
            navigateToEditAvatar = navigateToEditAvatar,
            navigateToDeactivateProfile = navigateToDeactivateProfile
        )
    }
}
