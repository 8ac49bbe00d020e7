/*
 * Turns betslip content and an offline-or-empty signal into a deduplicated pair, then hands each
 * change to ScreenStateCollector.
 */
package gr.valdelor.sportsbook.betslip.ui.state

import arch.CombineEightFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlin.jvm.internal.Ref

internal suspend fun BetslipFragmentViewModel.observeScreenState() {
    // Starts false and is shared with the collector, which sets it once a pair with content
    // arrives.
    val isConnectedOnce = Ref.BooleanRef()
    val isOfflineOrEmpty = CombineEightFlow(
        emptyStatePolicy.userHelper.userState,
        emptyStatePolicy,
        1
    ).distinctUntilChanged()

    val screenState = combine(betslip.betBuilderState, isOfflineOrEmpty) { bets, isOfflineOrEmpty ->
        bets.viewModel != null to isOfflineOrEmpty
    }.distinctUntilChanged()

    screenState.collect(ScreenStateCollector(isConnectedOnce,this))
}
