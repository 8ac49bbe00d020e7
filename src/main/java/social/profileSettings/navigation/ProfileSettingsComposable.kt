/*
 * Supplies a navigation destination's content. The five callbacks fixed at construction are handed
 * unchanged to ProfileSettingsRoute on every invoke, while the target settings come fresh from
 * each back stack entry.
 */
package social.profileSettings.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import social.profileSettings.presentation.ProfileSettingsRoute

// Destination content: reads the typed route from the back stack entry and shows the settings route.
class ProfileSettingsComposable(
    private val onNavigateBack: () -> Unit,
    private val onSettingsSelected: () -> Unit,
    private val onAliasEdit: () -> Unit,
    private val onSave: () -> Unit,
    private val onDismiss: () -> Unit,
) {
    /**
     * Takes the same two values that a Navigation Compose destination's content lambda receives.
     */
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // When the route was built without a target, this is null, because ProfileSettingsScreen
        // defaults it to null.
        ProfileSettingsRoute(
            targetSettings = backStackEntry.toRoute<ProfileSettingsScreen>().targetSettings,
            onNavigateBack = onNavigateBack,
            onSettingsSelected = onSettingsSelected,
            onAliasEdit = onAliasEdit,
            onSave = onSave,
            onDismiss = onDismiss
        )
    }
}
