/*
 * Groups the four navigation callbacks that the host of a stake offer screen supplies.
 */
package telnoFen.sportsbook.ui.composables

data class SportsStakeOfferActions(
    val onClose: () -> Unit,
    val onNavigateBack: () -> Unit,
    val onLogin: () -> Unit,
    val onNavigateToUrl: (String) -> Unit,
)
