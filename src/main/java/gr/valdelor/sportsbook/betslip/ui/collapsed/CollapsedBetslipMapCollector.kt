/*
 * Turns each upstream configuration into the collapsed betslip's logged-out polling interval and
 * emits it downstream, falling back to the model's current configuration when the value is null.
 */
package gr.valdelor.sportsbook.betslip.ui.collapsed

import common.models.CommonSbCasinoConfiguration
import kotlinx.coroutines.flow.FlowCollector

class CollapsedBetslipMapCollector<T>(
    private val downstream: FlowCollector<Long>,
    private val model: CollapsedBetslipViewModel
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val t = value as CommonSbCasinoConfiguration?
        val cfg = t ?: model.configProvider.currentConfiguration()
        // A missing configuration or interval emits 0L.
        val interval = cfg?.betslipConfiguration?.collapsedBetslipLoggedOutPollingIntervalMillis ?: 0L

        downstream.emit(interval)
    }
}
