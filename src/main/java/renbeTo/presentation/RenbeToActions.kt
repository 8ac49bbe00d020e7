/*
 * Callbacks the host supplies; RenbeToRoute calls one per OffersShellAction effect, and onShare
 * receives the title, then the share URL.
 */
package renbeTo.presentation

data class RenbeToActions(
    val onDismiss: () -> Unit,
    val onNavigateBack: () -> Unit,
    val onNavigateToDashboard: () -> Unit,
    val onLogin: () -> Unit,
    val onNavigateToUrl: (String) -> Unit,
    val onShare: (String, String) -> Unit
)
