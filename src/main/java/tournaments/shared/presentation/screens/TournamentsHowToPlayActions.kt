/*
 * Bundles two no-argument callbacks, one for closing the screen and one for navigating back.
 */
package tournaments.shared.presentation.screens

data class TournamentsHowToPlayActions(
    val onClose: () -> Unit,
    val onNavigateBack: () -> Unit,
)
