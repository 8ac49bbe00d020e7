/*
 * Builds a flow that re-collects its upstream on every collection, wrapping the downstream
 * collector in a mapping collector chosen by kind.
 */
package gr.valdelor.sportsbook.betslip.ui.collapsed

import com.selrinix.android_utils.storage.AvailabilityFlowCollector
import gr.valdelor.sportsbook.viewModels.PreEventViewModelSpecialMap4Collector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import telroTec.usecase.flashbet.FilterIsInstanceCollector

// Wraps the upstream flow; the kind selects which collector maps its values.
class MappingFlow(
    val upstream: Flow<Any?>,
    val kind: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Any kind other than 0 or 1 needs the upstream to be an AvailabilityFlowCollector, or the
        // cast throws.
        when (kind) {
            // Kind 0 turns placement errors into a cooldown flag.
            0 -> upstream.collect(MappingFlowCollector(collector))
            1 -> upstream.collect(PreEventViewModelSpecialMap4Collector(collector))
            else -> (upstream as AvailabilityFlowCollector).collect(FilterIsInstanceCollector(collector))
        }
    }
}
