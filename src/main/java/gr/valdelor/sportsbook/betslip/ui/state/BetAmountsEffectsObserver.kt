/*
 * Relays each action from the bet amounts holder to the view model through setEffect.
 */
package gr.valdelor.sportsbook.betslip.ui.state

import kotlinx.coroutines.flow.collectLatest

internal suspend fun BetslipFragmentViewModel.observeBetAmountsEffects() {
    betAmountsStateHolder.actions
        .collectLatest { effect -> setEffect { effect } }
}
