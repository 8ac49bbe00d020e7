/*
 * Declares the contract for a bet-share list: suspend hooks for start, refresh, load-more and
 * retry, a cursor-driven fetch with update hints and a callback, a tagged lock runner and bet
 * processing with success and error callbacks.
 */
package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.model.Bet2
import ag.obraria.virtualstadium.datasdk.utils.CoroutineDispatchers

interface BetShareActions {
    suspend fun onStart()

    suspend fun onRefresh()

    suspend fun onLoadMore()

    suspend fun onRetry()

    /**
     * The cursor is nullable.
     */
    suspend fun fetchBetShares(
        bet: Bet2,
        cursor: String?,
        isSpecial: Boolean,
        updateHint: ValueHintUpdater,
        valueHintUpdater: ComposeLambda,
        callback: BetShareCallbackC,
    )

    fun clear()

    suspend fun runWithLock(
        tag: String,
        onStart: () -> Unit,
        onComplete: () -> Unit,
    )

    suspend fun processBets(
        bets: List<Bet2?>,
        onBets: (List<Bet2?>) -> Unit,
        onError: () -> Unit,
    )

    /**
     * Implementations supply both dispatchers.
     */
    fun mainDispatcher(): CoroutineDispatchers

    fun ioDispatcher(): CoroutineDispatchers
}
