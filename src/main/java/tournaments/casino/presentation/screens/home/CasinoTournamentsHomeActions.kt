package tournaments.casino.presentation.screens.home

/**
 * Navigation callbacks for the casino tournaments home screen.
 */
data class CasinoTournamentsHomeActions(
    val onClose: () -> Unit,
    val onNavigateBack: () -> Unit,
    val onLogin: () -> Unit,
    val onNavigateToTournamentDetails: (String) -> Unit,
    val onNavigateToHowToPlay: () -> Unit,
)
