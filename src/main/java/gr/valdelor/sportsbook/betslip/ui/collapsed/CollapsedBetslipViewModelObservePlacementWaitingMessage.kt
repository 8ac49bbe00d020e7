package gr.valdelor.sportsbook.betslip.ui.collapsed

import kotlinx.coroutines.flow.collectLatest

// Show a message while the betslip is in waiting state
internal suspend fun CollapsedBetslipViewModel.observePlacementWaitingMessage() {
    // A newer waiting value cancels an unfinished show or dismiss.
    betslip.placementWaiting.collectLatest { waiting -> handlePlacementWaiting(waiting) }
}
