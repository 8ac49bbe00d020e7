package common.helpers

import common.navigation.occlusion.CollapsedBetslipOcclusion
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow collector that converts [CollapsedBetslipOcclusion] emissions into boolean values.
 *
 * This collector receives objects of type [CollapsedBetslipOcclusion] from an upstream flow,
 * extracts the occlusion status, and emits only the boolean value to the downstream collector.
 *
 * @param downstream The downstream [FlowCollector] that receives the extracted boolean values.
 */
class OcclusionFlowCollector(val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    /**
     * Emits the occlusion status to the downstream collector.
     *
     * This method extracts the [CollapsedBetslipOcclusion.isOccluded] property from the [value] and forwards it.
     *
     * @param value The [CollapsedBetslipOcclusion] instance containing the occlusion status.
     */
    override suspend fun emit(value: Any?) {
        // Any value that is not a CollapsedBetslipOcclusion, including null, throws
        // ClassCastException and ends the collection.
        downstream.emit((value as CollapsedBetslipOcclusion).isOccluded)
    }
}
