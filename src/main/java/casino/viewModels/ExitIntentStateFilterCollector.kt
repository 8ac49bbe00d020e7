/*
 * Forwards each state unless it equals Ready.instance; any other state passes through unchanged,
 * even when it repeats.
 */
package casino.viewModels

import com.selrinix.casino.betanojackpots.domain.model.BetanoJackpotsState
import kotlinx.coroutines.flow.FlowCollector

class ExitIntentStateFilterCollector(private val source: FlowCollector<BetanoJackpotsState>) : FlowCollector<BetanoJackpotsState> {
    override suspend fun emit(value: BetanoJackpotsState) {
        if (value != BetanoJackpotsState.Ready.instance) {
            source.emit(value)
        }
    }
}
