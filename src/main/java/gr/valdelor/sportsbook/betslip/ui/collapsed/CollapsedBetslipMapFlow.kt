/*
 * Maps nullable configurations to polling intervals: collecting this flow collects the upstream
 * through CollapsedBetslipMapCollector, which emits one Long per configuration.
 */
package gr.valdelor.sportsbook.betslip.ui.collapsed

import common.models.CommonSbCasinoConfiguration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CollapsedBetslipMapFlow(
    private val upstream: Flow<CommonSbCasinoConfiguration?>,
    private val model: CollapsedBetslipViewModel
) : Flow<Long>  {
    override suspend fun collect(collector: FlowCollector<Long>) {
        upstream.collect(CollapsedBetslipMapCollector(collector, model))
    }
}
