/*
 * Runs the helper's state validation once for each polling tick received.
 */
package common.geo.sentinel

import kotlinx.coroutines.flow.FlowCollector

internal class PollingCollector(private val helper: SentinelGeoHelper) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        helper.validateState()
    }
}
