/*
 * Wraps the given throwable in an UnexpectedException and emits it as an error result, so the
 * failure reaches the collector as data.
 */
package streamPlayer.data

import kotlinx.coroutines.flow.FlowCollector
import streamPlayer.domain.models.StreamPlayerException
import streamPlayer.domain.models.StreamPlayerResult

internal suspend fun <T : Any> StreamPlayerRepositoryImpl.replaysCatch(
    outputFlow: FlowCollector<StreamPlayerResult<T>>,
    throwable: Throwable,
) {
    outputFlow.emitError(
        exception = StreamPlayerException.UnexpectedException(throwable)
    )
}
