/*
 * Applies batches of cashout updates to the open bets held by the repository and forwards one bets
 * state downstream per batch. If open bets are loaded, matching bets are edited in place under the
 * repository's fetch mutex. The state is then read again and its parts are wrapped in a new
 * BetsLoaded object. Any other state is passed through unchanged.
 */
package gr.valdelor.sportsbook.myBets.repository

import common.models.CashoutUpdateDto
import gr.valdelor.sportsbook.models.CashoutOfferType
import gr.valdelor.sportsbook.myBets.models.state.BetsState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock

internal class CashoutUpdatesCollector(
    private val downstream: FlowCollector<BetsState>,
    private val repository: BetsRepositoryImpl
) : FlowCollector<List<CashoutUpdateDto>> {

    override suspend fun emit(value: List<CashoutUpdateDto>) {
        val current = repository.openBetsMutableState.value
        // When bets are not loaded, no bet is touched and the state is read again and forwarded as
        // it stands.
        val next = if (current !is BetsState.BetsLoaded) {
            repository.openBetsMutableState.value
        } else {
            // Holding fetchMutex keeps these edits from interleaving with other code that takes
            // the same lock, and the state is re-read before the lock is released.
            val latest = repository.fetchMutex.withLock {
                value.forEach {
                    // Updates whose betId has no entry in openBetsById are skipped silently.
                    repository.openBetsById[it.betId.toString()]?.apply {
                        // Null fields in an update leave the bet's previous value in place.
                        it.cashoutAmount?.let { amount -> cashoutAmount = amount }
                        it.originalCashoutAmount?.let { amount -> originalCashoutAmount = amount }
                        it.status?.let { status -> cashoutStatus = status }
                        // Unlike the fields above, this flag is always overwritten and becomes
                        // false when the offer type is absent or different.
                        creditCashout =
                            it.cashoutOfferType == CashoutOfferType.CREDIT_CASHOUT.type
                        errors = repository.mapCashoutErrors(
                            errors = it.cashoutErrors,
                            bet = this
                        )
                    }
                }
                repository.openBetsMutableState.value
            }

            if (latest !is BetsState.BetsLoaded) {
                latest
            } else {
                val (bets, bonusOffers, betsByGroup) = latest

                // Bets were changed in place, so rebuilding BetsLoaded from its components gives
                // downstream a new state object that carries those changes.
                BetsState.BetsLoaded(bets, bonusOffers, betsByGroup)
            }
        }

        downstream.emit(next)

    }
}
