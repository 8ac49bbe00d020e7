/*
 * Keeps floating messages in step with each emitted list of state messages, using the shared id
 * holder to remember which message ids the last list carried.
 */
package gr.valdelor.sportsbook.betslip.ui.collapsed

import gr.valdelor.sportsbook.betslip.model.CollapsedBetslipStateMessage
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class MessageSetCollector(
    private val previousIds: Ref.ObjectRef<Set<String>>,
    private val model: CollapsedBetslipViewModel
) : FlowCollector<List<CollapsedBetslipStateMessage>> {
    override suspend fun emit(value: List<CollapsedBetslipStateMessage>) {
        val currentIds = value.mapTo(mutableSetOf()) { it.route.messageId }
        // With previous ids {a, b} and current {b, c}, only a is dismissed, while b and c are both
        // shown.
        previousIds.element
            .subtract(currentIds)
            .forEach { id -> model.floatingMessages.dismiss(id) }
        value.forEach { message ->
            model.floatingMessages.show(model.toFloatingMessage(message, null))
        }
        previousIds.element = currentIds
    }
}
