/*
 * Turns one request for an event's live player statistics into a flow of Result2 states: Loading
 * first, then Success with the response data or Error. Call failures become plain exceptions
 * carrying their message, and exceptions thrown inside the flow are caught and emitted as Error.
 */
package statistics.data

import com.selrinix.network.utils.ApiError
import com.selrinix.network.utils.ExceptionFailure
import com.selrinix.network.utils.onError
import com.selrinix.network.utils.onSuccess
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import statistics.domain.models.Result2
import statistics.domain.models.dto.StatisticsGetLivePlayersStatisticsDto
import statistics.domain.repositories.StatisticsRepository

class StatisticsRepositoryImpl(val service: StatisticsService) : StatisticsRepository {

    override fun observeStatistics(eventId: String): Flow<Result2<*>> {
        return flow<Result2<*>> {
            // The flow is cold, so the request runs again each time it is collected.
            service.getLivePlayersStatistics(eventId)
                .onSuccess { dto ->
                    emit(Result2.Success<StatisticsGetLivePlayersStatisticsDto?>(dto.data))
                }
                .onError { failure, _ ->
                    val error = when (failure) {
                        is ApiError -> Exception(failure.message)
                        is ExceptionFailure -> Exception(failure.exception.message)
                        else -> Exception()
                    }
                    // Failure types other than ApiError and ExceptionFailure become an Exception
                    // with no message.
                    emit(Result2.Error<StatisticsGetLivePlayersStatisticsDto?>(error))
                }
        }.catch { e ->
            emit(Result2.Error<StatisticsGetLivePlayersStatisticsDto?>(e))
        }.onStart {
            // Loading is emitted before the request starts, so collectors always see it first.
            emit(Result2.Loading)
        }
    }
}
