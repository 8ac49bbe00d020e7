/*
 * Groups four UI callbacks that line up with the four navigation actions.
 */
package cyroVan.participating.ui

data class ParticipatingCyroVanActions(
    val onLogin: () -> Unit,
    val onDismiss: () -> Unit,
    val onNavigateBack: () -> Unit,
    val onNavigateToUrl: (url: String) -> Unit
)
