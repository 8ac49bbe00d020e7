/*
 * Bundles the callbacks that mission-screen effects are routed to.
 */
package casino.composables.missions

data class CasinoMissionInnerActions(
    val onClose: () -> Unit,
    val onNavigateBack: () -> Unit,
    val onLogin: () -> Unit,
    val onNavigateToUrl: (String) -> Unit,
)
