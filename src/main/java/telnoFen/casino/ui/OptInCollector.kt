/*
 * Forwards each opt-in result, cast to Result2, to the view model's handleOptInResult.
 */
package telnoFen.casino.ui

import com.selrinix.utils.Result2
import kotlinx.coroutines.flow.FlowCollector

class OptInCollector<T>(private val viewModel: CasinoStakeOfferViewModel) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        viewModel.handleOptInResult(value as Result2<*>)
    }
}
