/*
 * Forwards every opt-in result, success or failure alike, unchanged to the view model's
 * handleOptInResult.
 */
package telnoFen.sportsbook.ui

import com.selrinix.utils.Result2
import kotlinx.coroutines.flow.FlowCollector

internal class OptInCollector(private val viewModel: StakeOfferViewModel) : FlowCollector<Result2> {
    override suspend fun emit(value: Result2) {
        viewModel.handleOptInResult(value)
    }
}
