/*
 * Bundles the screen's user-triggered callbacks into one value so they travel together as one
 * parameter.
 */
package calendar.v3.presentation.screens

data class CalendarActions(
    val onClose: () -> Unit,
    val onNavigateBack: () -> Unit,
    val onSystemBack: () -> Unit,
    val onLogin: () -> Unit,
    val onNavigateToUrl: (String) -> Unit,
    val onNavigateToTournament: (String) -> Unit,
    val onShare: (String) -> Unit
)
