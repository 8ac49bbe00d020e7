package tournaments.sportsbook.presentation.screens.details

/**
 * Navigation callbacks for Tournament Details.
 */
data class SbTournamentDetailsActions(
    val onClose: () -> Unit,
    val onNavigateBack: () -> Unit,
    val onLogin: () -> Unit,
    val onNavigateToUrl: (String) -> Unit
)
