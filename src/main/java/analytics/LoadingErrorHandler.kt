/*
 * Coroutine exception handler that, once installed in a coroutine context, marks the chat view
 * model's state as failed and logs the exception.
 */
package analytics

import ag.obraria.virtualstadium.datasdk.state.LoadingStatus
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.update
import timber.log.Timber

class LoadingErrorHandler(private val viewModel: ChatViewModel2): AbstractCoroutineContextElement(key = CoroutineExceptionHandler),
    CoroutineExceptionHandler {

	override fun handleException(context: CoroutineContext, exception: Throwable) {

		viewModel.stateFlow.update {
			// Only loadingStatus changes; bets are copied over, so bets already loaded stay in the
			// state.
			it.copy(bets = it.bets, loadingStatus = LoadingStatus.ERROR)
		}
		Timber.e("Failed to get bet share data: $exception")
	}

}
