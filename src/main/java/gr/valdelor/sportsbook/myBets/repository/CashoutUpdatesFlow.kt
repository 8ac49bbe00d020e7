/*
 * Turns an upstream flow of cashout update batches into a flow of bets states. Each collection
 * wraps the downstream collector in a fresh CashoutUpdatesCollector that is bound to the
 * repository.
 */
package gr.valdelor.sportsbook.myBets.repository

import common.models.CashoutUpdateDto
import gr.valdelor.sportsbook.myBets.models.state.BetsState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CashoutUpdatesFlow(
    private val upstream: Flow<List<CashoutUpdateDto>>,
    private val repository: BetsRepositoryImpl
) : Flow<BetsState> {
    override suspend fun collect(collector: FlowCollector<BetsState>) {
        upstream.collect(
            CashoutUpdatesCollector(
                downstream = collector,
                repository = repository
            )
        )
    }
}
