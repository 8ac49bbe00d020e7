/*
 * Combines five flows into one polling interval, zero when any blocking case holds, and starts or
 * stops logged-out collapsed polling only when that interval changes.
 */
package gr.valdelor.sportsbook.betslip.ui.collapsed

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

internal suspend fun CollapsedBetslipViewModel.observeLoggedOutPolling() {
    combine(
        betSlipUpdatesDispatcher.collapsedSuspendPollingFlow,
        counterOfferBlocked,
        betSlip.betslipStateFlow.map { (it.viewModel?.legCount ?: 0) > 0 },
        clock.timestampFlow(),
        countFlow
    ) { suspendedPolling, counterOfferDisplayed, betslipNotEmpty, isAppForeground, count ->
        when {
            // Every blocking case gives 0, which stops polling; for example, count 30 with an
            // empty betslip still yields 0.
            suspendedPolling -> 0L
            counterOfferDisplayed -> 0L
            !betslipNotEmpty -> 0L
            !isAppForeground -> 0L
            else -> count
        }
    }.distinctUntilChanged().collect { intervalChanged ->
        if (intervalChanged > 0L) startLoggedOutCollapsedPolling(intervalChanged) else stopLoggedOutCollapsedPolling()
    }
}
