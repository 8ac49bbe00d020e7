/*
 * Turns a smart-picks request into a flow holding one success state with the repository result.
 * invoke casts its untyped input, normalizes two filters and passes everything else unchanged;
 * unlike the pre-event use case it does not check the path or event id. The flow is wrapped by
 * onStartCatch with the IO dispatcher and the console logger.
 */
package com.selrinix.sportsbook.smartpicks.domain.usecase

import com.selrinix.logging.targets.LoggerType
import com.selrinix.sportsbook.domain.UseCaseState
import com.selrinix.sportsbook.domain.onStartCatch
import com.selrinix.sportsbook.smartpicks.domain.input.GetSmartPicksUseCaseInput
import com.selrinix.sportsbook.smartpicks.domain.repository.SmartPicksRepository
import com.selrinix.sportsbook.smartpicks.model.SmartPicksWithSportsPicker
import com.selrinix.utils.concurrency.DispatcherProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetSmartPicksUseCaseImpl(
    private val repository: SmartPicksRepository,
    private val dispatcherProvider: DispatcherProvider,
) {
    fun invoke(input: Any): Flow<UseCaseState<SmartPicksWithSportsPicker>> {
        // A wrong input type fails here when invoke runs, before any collection starts.
        val typedInput = input as GetSmartPicksUseCaseInput
        return flow {
            // An empty leagueIds list is sent as null, the same as giving no leagues.
            val value =
                repository.fetchSmartPicks(
                    path = typedInput.path,
                    includeTypes = typedInput.includeTypes,
                    sportId = typedInput.sportId,
                    leagueIds = typedInput.leagueIds?.takeIf { it.isNotEmpty() },
                    eventId = typedInput.eventId,
                    // Non-positive page sizes are sent as null.
                    pageSize = typedInput.pageSize?.takeIf { it > 0 },
                    includeSportsPicker = typedInput.includeSportsPicker,
                )
            emit(UseCaseState.Success(value))
        }.onStartCatch(dispatcherProvider.ioDispatcher, LoggerType.CONSOLE)
    }
}
