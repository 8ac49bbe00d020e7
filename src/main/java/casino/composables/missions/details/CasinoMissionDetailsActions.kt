/*
 * Holds the navigation callbacks that the mission details route calls for side effects and
 * closing.
 */
package casino.composables.missions.details

data class CasinoMissionDetailsActions(
    val onClose: () -> Unit,
    val onNavigateBack: () -> Unit,
    val onLogin: () -> Unit,
    val onNavigateToUrl: (String) -> Unit,
    val onNavigateToOfferGames: (String) -> Unit,
)
