/*
 * Builds the betslip's state-message list from four flows and hands each changed list to a
 * message-set collector for display.
 */
package gr.valdelor.sportsbook.betslip.ui.collapsed

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlin.jvm.internal.Ref

class StateMessagesObserver(private val model: CollapsedBetslipViewModel) {
    suspend fun run() {
        // The holder starts empty, so the first emission dismisses nothing, and it persists across
        // every emission of this run.
        val previousIds = Ref.ObjectRef<Set<String>>().apply { element = emptySet() }
        combine(
            model.betSlip.betslipStateFlow,
            model.flexBetSource.stateFlow,
            model.betSlip.bonusTokenStateFlow,
            model.loadingFlow,
            StateMessagesTransform(model)::invoke
        )
            .distinctUntilChanged()
            .collect(MessageSetCollector(previousIds, model))
    }
}
