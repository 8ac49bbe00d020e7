/*
 * Registers the profile destination in a navigation graph. The MyProfileScreen route is wrapped in
 * SocialPageGate with the profile app bar, and its decoded arguments and the caller's callbacks go
 * to ProfileScreenContent. No state is kept here; every event leaves through the lambdas or the
 * given PageEventInvoker.
 */
package social.profile.navigation

import renlaFen.presentation.PageEventInvoker
import androidx.compose.runtime.Composable
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import social.core.presentation.helpers.availability.SocialPageGate
import social.core.presentation.models.common.appBar.AppBarItemType

internal fun NavGraphBuilder.profileNavComposable(
    onEditClick: () -> Unit,
    onSettingsClick: () -> Unit,
    onFollowersClick: (ProfileIdProvider) -> Unit,
    onFollowingClick: (ProfileIdProvider) -> Unit,
    onTabContent: (@Composable () -> Unit, ProfileIdProvider, Int) -> Unit,
    onSectionChanged: (Int) -> Unit,
    onHeaderContent: (PageEventInvoker, String, Boolean?) -> Unit,
    onProfileContent: (String, String) -> Unit,
    viewModel: PageEventInvoker,
    onItemClick: (LinkItem) -> Unit,
    onLinkClick: (LinkItem) -> Unit,
    onBackClick: () -> Unit,
    onErrorRetry: () -> Unit,
) {
    // The route type parameter matches this destination and lets toRoute rebuild the typed
    // arguments from the back stack entry.
    composable<MyProfileScreen> { backStackEntry ->
        SocialPageGate(
            type = AppBarItemType.Profile,
            onBackClick = onBackClick,
            onSettingsClick = onSettingsClick,
        ) {
            // Only the back and settings callbacks go to the gate; all others pass unchanged to
            // the content.
            ProfileScreenContent(
                args = backStackEntry.toRoute<MyProfileScreen>(),
                onFollowersClick = onFollowersClick,
                onFollowingClick = onFollowingClick,
                onTabContent = onTabContent,
                onSectionChanged = onSectionChanged,
                onEditClick = onEditClick,
                onHeaderContent = onHeaderContent,
                onProfileContent = onProfileContent,
                viewModel = viewModel,
                onItemClick = onItemClick,
                onLinkClick = onLinkClick,
                onErrorRetry = onErrorRetry,
            )
        }
    }
}
