package gr.valdelor.sportsbook.viewModels.sharebet

import gr.valdelor.sportsbook.models.BetsDto
import gr.valdelor.sportsbook.myBets.models.state.BetsState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes the [BetsState.bets] of each collected state on to [downstream].
 */
class BetDtoCollector(
    private val downstream: FlowCollector<BetsDto?>,
) : FlowCollector<BetsState> {
    /**
     * Null bets are passed on unchanged, one emission per state.
     */
    override suspend fun emit(value: BetsState) {
        downstream.emit(value.dto)
    }
}
