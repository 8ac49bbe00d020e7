/*
 * Feeds pre-event offers to handleCounterOfferState while counterOfferBlocked is false; once it
 * becomes true, flatMapLatest drops the offers subscription.
 */
package gr.valdelor.sportsbook.betslip.ui.collapsed

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest

internal suspend fun CollapsedBetslipViewModel.observeCounterOfferState() {
    counterOfferBlocked.flatMapLatest { blocked ->
        if (blocked) emptyFlow() else preEventOffers.offersFlow
    }.collectLatest { offers ->
        handleCounterOfferState(offers)
    }
}
