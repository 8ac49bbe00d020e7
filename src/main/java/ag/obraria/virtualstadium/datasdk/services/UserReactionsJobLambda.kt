/*
 * Launches reactions polling in a new coroutine of the given scope and stores its Job on the
 * reactions handler.
 */
package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.network.models.ApiError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class UserReactionsJobLambda(
    private val reactionsHandler: ReactionsHandlerImpl,
    private val onError: (ApiError) -> Unit,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Any earlier Job in scopeJob is replaced here without being cancelled.
        reactionsHandler.scopeJob = scope.launch {
            UserReactionsPollingLambda(
                reactionsHandler = reactionsHandler,
                onError = onError,
            ).invoke(this@launch)
        }
    }
}
