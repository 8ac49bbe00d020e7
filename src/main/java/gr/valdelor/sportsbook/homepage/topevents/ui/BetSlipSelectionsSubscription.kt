/*
 * Feeds bet slip selection ids to BetSlipSelectionsAction; collectLatest cancels unfinished
 * handling of an older emission when a newer one arrives.
 */
package gr.valdelor.sportsbook.homepage.topevents.ui

import kotlinx.coroutines.flow.collectLatest

internal suspend fun TopEventsDelegate.subscribeBetSlipSelections() {
    betSlip.selectionIds().collectLatest(BetSlipSelectionsAction(this))
}
