/*
 * Bundles the host navigation callbacks the route calls for effects and header buttons.
 */
package notificationCenter.features.preferences.presentation

internal data class NotificationPreferencesActions(
    val onBackClick: () -> Unit,
    val onExitClick: () -> Unit,
    val onNavigateToSnooze: () -> Unit,
    val onLogin: () -> Unit,
)
