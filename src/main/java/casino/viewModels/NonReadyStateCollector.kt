package casino.viewModels

import com.selrinix.casino.betanojackpots.domain.model.BetanoJackpotsState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector wrapper that drops ready states from the upstream flow.
 *
 * Other values are forwarded to [upstream].
 */
class NonReadyStateCollector(
    private val upstream: FlowCollector<BetanoJackpotsState>,
) : FlowCollector<BetanoJackpotsState> {
    /**
     * Forward only non-ready states.
     */
    override suspend fun emit(value: BetanoJackpotsState) {
        // The check is an equality test against Ready, so any other state value, including one
        // repeated, is forwarded.
        if (value != BetanoJackpotsState.Ready.instance) {
            // A failure in the downstream emit propagates to the upstream collect and ends that
            // collection.
            upstream.emit(value)
        }
    }
}
