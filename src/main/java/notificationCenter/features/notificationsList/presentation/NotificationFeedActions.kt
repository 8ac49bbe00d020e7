/*
 * Bundles the screen's callbacks for closing, login, and navigating to preferences, to details by
 * a nullable string, or to a URL.
 */
package notificationCenter.features.notificationsList.presentation

data class NotificationFeedActions(
    val onClose: () -> Unit,
    val onNavigateToPreferences: () -> Unit,
    val onNavigateToDetails: (String?) -> Unit,
    val onNavigateToUrl: (String) -> Unit,
    val onLogin: () -> Unit
)
