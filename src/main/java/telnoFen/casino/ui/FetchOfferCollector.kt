/*
 * Maps each fetch result to a view-model state update, with one reducer for success and another
 * for failure.
 */
package telnoFen.casino.ui

import com.selrinix.utils.Result2
import common.fragments.LambdaDispatcher
import kotlinx.coroutines.flow.FlowCollector
import social.network.presentation.SocialNetworkCallback

class FetchOfferCollector<T>(private val viewModel: CasinoStakeOfferViewModel) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Every emitted value must be a Result2, or this cast throws ClassCastException.
        val result = value as Result2<*>
        val casinoStakeOfferViewModel = viewModel
        if (result is Result2.Success) {
            casinoStakeOfferViewModel.updateState(
                LambdaDispatcher(result, 28)
            )
            return
        }
        if (result !is Result2.Failure) {
            // A Result2 that is neither Success nor Failure is rejected with an exception rather
            // than ignored.
            throw NoWhenBranchMatchedException()
        }
        casinoStakeOfferViewModel.updateState(
            SocialNetworkCallback(result, 4)
        )
    }
}
