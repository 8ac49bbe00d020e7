/*
 * Loads an older page of shared bets while holding the provider's mutex, so it runs one at a time
 * with other holders of that lock. It marks previous-page loading, then fetches older messages
 * from the pending cursor and user reactions concurrently in the given scope. It stores the
 * reactions and hands the message result to fold.
 */
package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.state.LoadingStatus
import io.github.aakira.napier.Napier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.withLock

internal class LoadMoreSharedBetsContinuation(
    private val provider: BetShareProviderImpl,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        Napier.i("Requesting previous user's shared bets list with messageId: ${provider.pendingCursor}")
        provider.mutex.withLock {
            provider.reactionsState.update { oldState ->
                oldState.copy(previousPageLoadingStatus = LoadingStatus.LOADING)
            }

            provider.pendingCursor?.let { cursor ->
                val messagesDeferred = scope.async {
                    PreviousBetSharesLoader(provider, cursor).invoke()
                }
                val reactionsDeferred = scope.async {
                    UserReactionsLoader2(provider).invoke()
                }

                // Reactions are awaited and stored before the message result is used.
                provider.reactionsHandler.setReactions(reactionsDeferred.await())
                val result = messagesDeferred.await()
                if (result != null) {
                    // fold receives a load-more lambda and a previous-page error lambda.
                    result.fold(
                        BetShareLoadMoreLambda(
                            provider,
                        ),
                        PreviousPageErrorLambda(provider),
                    )
                    // Returning inside withLock still releases the mutex and skips the error
                    // update below.
                    return
                }
            }
            // Reached when there is no cursor or the loader returned null.
            provider.reactionsState.update { oldState ->
                oldState.copy(
                    previousPageLoadingStatus = LoadingStatus.ERROR,
                )
            }
        }
    }
}
