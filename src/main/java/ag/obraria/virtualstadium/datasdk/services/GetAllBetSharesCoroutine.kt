/*
 * Runs the initial load of shared bets. It marks the state LOADING and fetches user reactions and
 * the latest bet-share messages concurrently. It stores the reactions, then passes the message
 * response to the list updater or the error handler.
 */
package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.state.LoadingStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.update

internal class GetAllBetSharesCoroutine(private val shareProvider: BetShareProviderImpl) {

    suspend operator fun invoke(scope: CoroutineScope) {
        shareProvider.messagesState.update {
            it.copy(loadingStatus = LoadingStatus.LOADING)
        }
        val userReactionsDeferred = scope.async { UserReactionsFetcher2(shareProvider).invoke() }
        val latestMessagesDeferred =
            scope.async { LatestSharedBetsFetcher(shareProvider).invoke() }
        val latestMessagesResponse = latestMessagesDeferred.await()
        val userReactionsResponse = userReactionsDeferred.await()

        // The reactions are stored before the list is built, because the updater reads them from
        // the reactions handler while mapping each message.
        shareProvider.reactionsHandler.setReactions(userReactionsResponse)
        latestMessagesResponse.handle(
            onSuccess = BetShareListUpdater(shareProvider)::invoke,
            onFailure = BetSharesErrorHandler(shareProvider)::invoke
        )
    }
}
