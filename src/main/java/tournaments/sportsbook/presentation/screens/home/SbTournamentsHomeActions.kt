/*
 * Groups the navigation callbacks that the tournaments home route calls when the view model emits
 * effects.
 */
package tournaments.sportsbook.presentation.screens.home

data class SbTournamentsHomeActions(
    val onClose: () -> Unit,
    val onNavigateBack: () -> Unit,
    val onLogin: () -> Unit,
    val onNavigateToTournamentDetails: (deepLink: String) -> Unit,
    val onNavigateToHowToPlay: () -> Unit,
)
