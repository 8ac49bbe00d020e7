/*
 * Reacts to a failed data fetch: when given a CancellationException whose message is exactly
 * "fetchDataFailure", it launches handleCancellationMessage in the view model's viewModelScope on
 * its IO dispatcher. Any other throwable, or null, is ignored.
 */
package common.presenters

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

class FetchFailureHandler(private val viewModel: VirtualSportsViewModelV2) : (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        if (isFetchDataFailure(throwable)) {
            viewModel.viewModelScope.launch(viewModel.dispatcherProvider.ioDispatcher) {
                viewModel.handleCancellationMessage()
            }
        }
    }
    private fun isFetchDataFailure(throwable: Throwable?): Boolean {
        return throwable is CancellationException && throwable.message == "fetchDataFailure"
    }
}
