/*
 * Turns each floating message into a Boolean saying whether it should be shown, and passes that
 * Boolean to the downstream collector.
 */
package gr.valdelor.sportsbook.betslip.ui.collapsed

import com.selrinix.sportsbook.betting_common.presentation.message.FloatingMessage
import gr.valdelor.sportsbook.betslip.model.shouldShowMessage
import kotlinx.coroutines.flow.FlowCollector

internal class MappedAttentionCollector(
    private val downstream: FlowCollector<Boolean>,
) : FlowCollector<FloatingMessage?> {
    override suspend fun emit(value: FloatingMessage?) {
        // A null message gives false, so downstream gets one Boolean for each upstream message.
        downstream.emit(value?.let { it.shouldShowMessage() } ?: false)
    }
}
