/*
 * Wraps a BetanoJackpotsState flow and routes each value through the filtering collector, so only
 * states other than Ready reach downstream collectors.
 */
package casino.viewModels

import com.selrinix.casino.betanojackpots.domain.model.BetanoJackpotsState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ExitIntentStateFilter(private val source: Flow<BetanoJackpotsState>) : Flow<BetanoJackpotsState> {
    override suspend fun collect(collector: FlowCollector<BetanoJackpotsState>) {
        source.collect(ExitIntentStateFilterCollector(collector))
    }
}
