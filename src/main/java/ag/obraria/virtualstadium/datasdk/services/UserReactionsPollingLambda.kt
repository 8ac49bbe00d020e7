/*
 * Polls the server for the current user's reactions in one channel until the scope is cancelled.
 * Each successful result goes to the update callback, and each failure goes to the failure
 * callback.
 */
package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.network.ChatApiClient
import ag.obraria.virtualstadium.datasdk.network.models.ApiError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class UserReactionsPollingLambda(
    private val reactionsHandler: ReactionsHandlerImpl,
    private val onError: (ApiError) -> Unit,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Checked once per cycle, and the user id is re-read every round. Cancellation also ends
        // the loop during the wait, since delay throws when cancelled.
        while (scope.isActive) {
            ChatApiClient.getReactions(
                channelId = reactionsHandler.channelId,
                userId = reactionsHandler.clientProvider.getUserId()
            ).handle(
                onSuccess = UserReactionsUpdateLambda(
                    reactionsHandler = reactionsHandler,
                ),
                onFailure = UserReactionsFailureLambda(
                    onError = onError,
                )
            )
            // poll again after 10 seconds
            delay(10000L)
        }
    }
}
