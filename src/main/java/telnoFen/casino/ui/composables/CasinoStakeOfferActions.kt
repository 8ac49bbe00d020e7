/*
 * Groups the navigation and login callbacks the stake offer screen can call.
 */
package telnoFen.casino.ui.composables

data class CasinoStakeOfferActions(
    val onClose: () -> Unit,
    val onNavigateBack: () -> Unit,
    val onLogin: () -> Unit,
    val onNavigateToUrl: (String) -> Unit,
)
