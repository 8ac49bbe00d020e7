package common.helpers

import com.selrinix.android_utils.storage.AvailabilityFlowCollector
import gr.valdelor.sportsbook.presenters.FilterIsInstanceCollector
import gr.valdelor.sportsbook.viewModels.MapCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import telroTec.usecase.flashbet.FilterActiveFlowCollector

/**
 * A flow that wraps a source flow and collects it through an inner collector chosen by [mode].
 *
 * @param source The underlying [Flow] from which values are collected.
 * @param mode An integer that selects the inner collector:
 *             0: maps occlusion states to their occluded flag.
 *             1: filters values by instance type.
 *             2: maps values.
 *             Any other value collects the source as an [AvailabilityFlowCollector] and keeps active values.
 */
class SwitchingFlow(private val source: Flow<Any?>, private val mode: Int) : Flow<Any?> {

    /**
     * Collects values from the upstream flow through the inner collector selected by the mode.
     *
     * @param collector The downstream FlowCollector to which processed values are emitted.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Each branch casts inside its collector; a source emitting the wrong type fails at
        // collection time, not at construction.
        when (mode) {
            0 -> source.collect(OcclusionFlowCollector(collector))
            1 -> source.collect(FilterIsInstanceCollector(collector))
            2 -> source.collect(MapCollector(collector))
            else -> (source as AvailabilityFlowCollector).collect(FilterActiveFlowCollector(collector))
        }
    }
}
