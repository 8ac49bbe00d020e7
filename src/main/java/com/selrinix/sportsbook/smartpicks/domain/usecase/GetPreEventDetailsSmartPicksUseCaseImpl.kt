/*
 * Turns a pre-event smart-picks request into a flow of use-case states. invoke casts its untyped
 * input, then the flow emits an empty success when the event id is empty, an error when the path
 * is empty, or else the repository's picks for the trimmed path. The flow is wrapped by
 * onStartCatch with the IO dispatcher and the console logger.
 */
package com.selrinix.sportsbook.smartpicks.domain.usecase

import com.selrinix.logging.targets.LoggerType
import com.selrinix.sportsbook.domain.UseCaseState
import com.selrinix.sportsbook.domain.onStartCatch
import com.selrinix.sportsbook.model.StatusValue
import com.selrinix.sportsbook.smartpicks.domain.input.GetPreEventDetailsSmartPicksUseCaseInput
import com.selrinix.sportsbook.smartpicks.domain.repository.SmartPicksRepository
import com.selrinix.sportsbook.smartpicks.model.SmartPickModel
import com.selrinix.utils.concurrency.DispatcherProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetPreEventDetailsSmartPicksUseCaseImpl(
    private val repository: SmartPicksRepository,
    private val dispatcherProvider: DispatcherProvider,
) {
    fun invoke(input: Any): Flow<UseCaseState<List<SmartPickModel>>> {
        // A wrong input type throws ClassCastException as soon as invoke is called, not when the
        // flow is collected.
        val typedInput = input as GetPreEventDetailsSmartPicksUseCaseInput
        return flow {
            if (typedInput.eventId.isEmpty()) {
                emit(UseCaseState.Success(emptyList()))
                return@flow
            }
            val relPath = typedInput.path.ifEmpty { null }
            if (relPath == null) {
                emit(
                    UseCaseState.Error(
                        StatusValue.PlainStatus("No smart picks URL configured"),
                    ),
                )
                return@flow
            }
            // Slashes are trimmed only from both ends, so "/picks/event/" becomes "picks/event".
            val value =
                repository.fetchPreEventPicks(
                    path = relPath.trim('/'),
                    eventId = typedInput.eventId,
                    allowedTypes = typedInput.allowedTypes,
                )
            emit(UseCaseState.Success(value))
        }.onStartCatch(dispatcherProvider.ioDispatcher, LoggerType.CONSOLE)
    }
}
