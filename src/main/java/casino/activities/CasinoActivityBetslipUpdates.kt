package casino.activities

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * Collects betslip and flex-bet state changes and forwards them to the betslip bubble helper.
 */
internal suspend fun CasinoActivity.handleBetslipEnabled(enabled: Boolean) {
    // When disabled, nothing is collected and the function returns at once.
    if (!enabled) return
    // coroutineScope suspends until both collectors end, keeping them tied to the caller's
    // cancellation.
    coroutineScope {
        launch {
            betslip.betslipStateFlow.collect { state ->
                betslipBubbleHelper?.collapsedController?.onStateChanged(state)
            }
        }

        // Runs alongside the betslip collector, since each collect suspends its own coroutine
        // indefinitely.
        launch {
            flexBetStateHolder.selectionFlow.collect { selection ->
                betslipBubbleHelper?.collapsedController?.onFlexBetChanged(selection)
            }
        }
    }
}
