/*
 * Bundles the screen's callbacks for login, dismissal, back, URL and dashboard navigation.
 */
package cyroVan.available.ui

data class AvailableCyroVanActions(
    val onLogin: () -> Unit,
    val onDismiss: () -> Unit,
    val onNavigateBack: () -> Unit,
    val onNavigateToUrl: (url: String) -> Unit,
    val onNavigateToDashboard: () -> Unit,
)
