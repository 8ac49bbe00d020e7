/*
 * Wraps the repository lookup in a flow that emits one Success state holding the model, and hands
 * the IO dispatcher and the console logger type to onStartCatch.
 */
package com.selrinix.sportsbook.stararena.domain.usecase

import com.selrinix.logging.targets.LoggerType
import com.selrinix.sportsbook.domain.UseCaseState
import com.selrinix.sportsbook.domain.onStartCatch
import com.selrinix.sportsbook.stararena.domain.input.GetStarArenaDetailsUseCaseInput
import com.selrinix.sportsbook.stararena.domain.repository.StarArenaRepository
import com.selrinix.utils.concurrency.DispatcherProvider
import kotlinx.coroutines.flow.flow

internal class GetStarArenaDetailsUseCaseImpl(
    private val repository: StarArenaRepository,
    private val dispatcherProvider: DispatcherProvider
) {
    /**
     * The flow block makes the repository call only when the flow is collected, once per
     * collection.
     */
    operator fun invoke(input: GetStarArenaDetailsUseCaseInput) = flow {
        val model = repository.getStarArenaDetails(
            path = input.path, eventId = input.eventId
        )
        emit(UseCaseState.Success(model))
    }.onStartCatch(
        dispatcherProvider.ioDispatcher,
        loggerType = LoggerType.CONSOLE
    )
}
