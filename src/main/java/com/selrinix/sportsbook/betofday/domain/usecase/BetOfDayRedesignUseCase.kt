/*
 * Exposes the repository's Bet of Day state as a flow that skips null values, so collectors
 * receive only actual results.
 */
package com.selrinix.sportsbook.betofday.domain.usecase

import com.selrinix.sportsbook.betofday.domain.model.BetOfDayModel
import com.selrinix.sportsbook.betofday.domain.repository.BetOfDayRepository
import com.selrinix.utils.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

class BetOfDayRedesignUseCase(
    private val repository: BetOfDayRepository,
) {
    val viewModel: Flow<Result<List<BetOfDayModel>>> =
        repository.getStateFlow().filterNotNull()
}
