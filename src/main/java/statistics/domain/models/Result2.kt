/*
 * Models a live player statistics request as a success with its payload, a failure with its
 * throwable, or loading.
 */
package statistics.domain.models

import statistics.domain.models.dto.StatisticsGetLivePlayersStatisticsDto

sealed interface Result2<T> {

    data class Success<T>(val result: StatisticsGetLivePlayersStatisticsDto?) : Result2<T>

    data class Error<T>(val exception: Throwable) : Result2<T>

    object Loading: Result2<Any?>
}
