/*
 * Wraps any throwable raised on the get-stream path in an UnexpectedException and hands it to the
 * collector through emitError, so callers get an error result instead of the raw throwable.
 */
package streamPlayer.data

import kotlinx.coroutines.flow.FlowCollector
import streamPlayer.domain.models.StreamPlayerException
import streamPlayer.domain.models.StreamPlayerResult

internal suspend fun <T> StreamPlayerRepositoryImpl.handleGetStreamError(
    flow: FlowCollector<StreamPlayerResult<T>>,
    e: Throwable,
) {
    return flow.emitError(StreamPlayerException.UnexpectedException(e))
}
