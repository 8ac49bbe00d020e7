/*
 * Merges Bet of Day results with the selection ids from BetOfDayIdsProvider and keeps, in
 * successful lists, only the models that isSelectionEligible accepts, recomputing whenever either
 * source emits. Counts come straight from the repository.
 */
package com.selrinix.sportsbook.betofday.domain.usecase

import com.selrinix.sportsbook.betofday.domain.gateway.BetOfDayIdsProvider
import com.selrinix.sportsbook.betofday.domain.model.BetOfDayModel
import com.selrinix.sportsbook.betofday.domain.repository.BetOfDayRepository
import com.selrinix.utils.Result
import com.selrinix.utils.sportsbook.isSelectionEligible
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine

class BetOfDayRedesignUseCaseWrapper(
    private val redesignUseCase: BetOfDayRedesignUseCase,
    private val repository: BetOfDayRepository,
    megaOddsGateway: BetOfDayIdsProvider,
) {
    /**
     * combine waits until the use case flow and the id flow have each emitted once, then reruns on
     * every later emission from either.
     */
    val betsOfDay: Flow<Result<List<BetOfDayModel>>> =
        combine(redesignUseCase.viewModel, megaOddsGateway.observeSelectionIds()) { redesignsLevel, selectionIds ->
            if (redesignsLevel !is Result.Success) {
                // Non-success results pass through unchanged, so the id filter applies only to
                // loaded lists.
                redesignsLevel
            } else {
                val dataList = redesignsLevel.value
                    .filter { model ->
                        val isMegaOdds = model.marketAttributes?.isMegaOdds == true
                        // Null when the model has no market or its market has no selections; ids
                        // are compared as strings.
                        val marketSelectionIds = model.market?.selections?.map { it.id.toString() }
                        isSelectionEligible(
                            isEnabled = isMegaOdds,
                            selectionIds = marketSelectionIds,
                            eligibleSelectionIds = selectionIds
                        )
                    }
                // A new Success wraps the filtered list, so a list emptied by the filter is still
                // a Success.
                Result.Success(dataList)
            }
        }

    /** Bet-of-day tab counts from the repository. */
    val counts: StateFlow<Map<String, Int>> =
        repository.observeCounts()
}
