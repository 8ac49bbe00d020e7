/*
 * Marks the my-bet-shares state as loading, then fetches the user's bet shares and reactions
 * concurrently. The fetched result is then routed to the provider's success or failure handler.
 */
package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.state.LoadingStatus

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * Loads the user's own bet shares together with the user's reactions and publishes the outcome.
 */
internal suspend fun CoroutineScope.getMyBetSharesSuspend(provider: BetShareProviderImpl) {
    // Retries compareAndSet until it succeeds, so a concurrent update is not overwritten and only
    // loadingStatus changes.
    while (true) {
        val value = provider.myBetSharesState.value
        val loading = value.copy(loadingStatus = LoadingStatus.LOADING)
        if (provider.myBetSharesState.compareAndSet(value, loading)) {
            break
        }
    }

    val myBetSharesDeferred = async { provider.fetchMyBetShares() }

    val userReactionsDeferred = async { provider.loadUserReactions() }

    // Reactions are stored before the bet-share result is handled, even when that result is a
    // failure.
    provider.reactions.setUserReactions(userReactionsDeferred.await())

    val myBetSharesResult = myBetSharesDeferred.await()

    myBetSharesResult.handle(
        { provider.onMyBetSharesLoaded(it) },
        { provider.onMyBetSharesFailed(it) }
    )
}
