/*
 * Wraps a downstream collector to filter BetanoJackpotsDetails values by nullness.
 */
package casino.viewModels

import com.selrinix.casino.betanojackpots.domain.model.BetanoJackpotsDetails
import kotlinx.coroutines.flow.FlowCollector

class FilterNotNullCollector(val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {

    // Passes on only null values.
    override suspend fun emit(value: Any?) {
        // A non-null value of another type makes this cast throw ClassCastException.
        if ((value as BetanoJackpotsDetails?) == null) {
            downstream.emit(value)
        }
    }
}
