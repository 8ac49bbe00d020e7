/*
 * Forwards each upstream value to the downstream collector except values equal to
 * BetanoJackpotsState.Ready.instance, which are dropped.
 */
package casino.viewModels

import com.selrinix.casino.betanojackpots.domain.model.BetanoJackpotsState
import kotlinx.coroutines.flow.FlowCollector

class FilterCollector(val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        if (value != BetanoJackpotsState.Ready.instance) {
            downstream.emit(value)
        }
    }
}
