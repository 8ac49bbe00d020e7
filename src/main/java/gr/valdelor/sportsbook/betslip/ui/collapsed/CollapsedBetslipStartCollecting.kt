/*
 * Drives the collapsed betslip view model's state from whether a switch is in progress: run picks
 * a source flow for each switching value and writes every emitted state into the model. Because
 * transformLatest and collectLatest are used, a new switching value cancels the previous source
 * and any unfinished state update.
 */
package gr.valdelor.sportsbook.betslip.ui.collapsed

import arch.combineEight
import gr.valdelor.sportsbook.viewModels.sharebet.SwitchingFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

class CollapsedBetslipStartCollecting(
    private val model: CollapsedBetslipViewModel
) {
    suspend fun run() {
        // run suspends until isSwitching completes or the calling coroutine is cancelled.
        model.isSwitching
            .transformLatest { switching ->
                val src =
                    if (switching) {
                        SwitchingFlow(null, 1)
                    } else {
                        combineEight(
                            betslipStateFlow = model.betSlip.betslipStateFlow,
                            mergedFlow = model.analyticsProvider.analyticsHelper,
                            reactionsDelegate = kotlinx.coroutines.flow.g.k(
                                CollapsedBetslipMappedFlow(model.reactionsHolder.reactionsDelegate, 0)
                            ),
                            loadingState = model.loadingState,
                            flags = model.userFlags.flags,
                            state3 = model.clearedEvents.events,
                            state5 = model.selectionSource.selections,
                            state4 = model.betSlip.bonusTokenStateFlow,
                            state6 = collapsedBetslipModels(model)
                        )
                    }

                // Re-emits everything from the chosen source until the next switching value
                // arrives.
                emitAll(src)
            }
            .collectLatest { state ->
                model.updateState { _ -> state }
            }

    }
}
