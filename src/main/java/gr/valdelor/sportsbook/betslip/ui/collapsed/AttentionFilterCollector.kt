/*
 * Forwards each value to the downstream collector only when it casts to true, so false values are
 * dropped.
 */
package gr.valdelor.sportsbook.betslip.ui.collapsed

import kotlinx.coroutines.flow.FlowCollector

internal class AttentionFilterCollector<T>(
    private val downstream: FlowCollector<T>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value as Boolean) {
            downstream.emit(value)
        }
    }
}
