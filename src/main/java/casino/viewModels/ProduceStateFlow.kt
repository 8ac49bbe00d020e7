/*
 * Each collection subscribes to the source and turns every value it emits into a state through the
 * model's state producer.
 */
package casino.viewModels

import com.selrinix.android_utils.storage.AvailabilityFlowCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ProduceStateFlow(
    private val source: AvailabilityFlowCollector,
    private val model: CasinoGameInfoViewModel,
) : Flow<CasinoGameInfoViewModel.State2> {
    override suspend fun collect(collector: FlowCollector<CasinoGameInfoViewModel.State2>) {
        // Completes only when the source's collection completes.
        source.collect(ProduceStateCollector(downstream = collector, model = model))
    }
}
