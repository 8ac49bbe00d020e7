package casino.viewModels

import com.selrinix.casino.betanojackpots.domain.model.BetanoJackpotsState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow wrapper for the upstream state flow that exposes only non-ready states.
 */
class NonReadyStateFlow(private val upstream: Flow<BetanoJackpotsState>) :
    Flow<BetanoJackpotsState> {
    /**
     * Collect state changes that are not [BetanoJackpotsState.Ready].
     */
    override suspend fun collect(collector: FlowCollector<BetanoJackpotsState>) {
        // A fresh collector wraps each downstream collector, so each collection filters on its own
        // without shared state.
        upstream.collect(NonReadyStateCollector(collector))
    }
}
