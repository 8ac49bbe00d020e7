/*
 * Wraps a single repository call in a flow of use-case states. The repository result is emitted as
 * a Success. A PreEventHttpException is logged and turned into an Error that carries its status
 * code and message. Any other exception is rethrown and so reaches onStartCatch, which also
 * receives the IO dispatcher.
 */
package com.selrinix.sportsbook.preevent.domain.usecase

import com.selrinix.logging.Logger
import com.selrinix.logging.targets.LoggerType
import com.selrinix.sportsbook.domain.UseCaseState
import com.selrinix.sportsbook.domain.onStartCatch
import com.selrinix.sportsbook.model.StatusValue
import com.selrinix.sportsbook.preevent.domain.input.GetPreEventDetailsUseCaseInput
import com.selrinix.sportsbook.preevent.domain.repository.PreEventRepository
import com.selrinix.sportsbook.preevent.model.PreEventDetails
import com.selrinix.sportsbook.preevent.model.PreEventHttpException
import com.selrinix.utils.concurrency.DispatcherProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class GetPreEventDetailsUseCaseImpl(
    private val repository: PreEventRepository,
    private val dispatcherProvider: DispatcherProvider
) {

    operator fun invoke(input: GetPreEventDetailsUseCaseInput): Flow<UseCaseState<PreEventDetails>> {
        // The flow is cold, so the repository is only called once a collector starts collecting.
        val networkFlow: Flow<UseCaseState<PreEventDetails>> = flow<UseCaseState<PreEventDetails>> {
            emit(UseCaseState.Success(repository.getPreEventDetails(input)))
        }.catch { exception ->
            when (exception) {
                is PreEventHttpException -> {
                    Logger.logException(exception, LoggerType.CONSOLE)
                    // catch only sees upstream failures, so this emit stands in for the Success
                    // that was never produced and then ends the flow normally.
                    emit(UseCaseState.Error(StatusValue.CodedStatus(exception.statusCode, exception.message)))
                }
                else -> throw exception
            }
        }

        return networkFlow.onStartCatch(dispatcherProvider.ioDispatcher, LoggerType.CONSOLE)
    }
}
