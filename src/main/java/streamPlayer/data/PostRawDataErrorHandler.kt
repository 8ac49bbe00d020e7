/*
 * Wraps any throwable raised while posting raw data in an UnexpectedException and emits it as an
 * error result through emitError, keeping the original throwable as its cause.
 */
package streamPlayer.data

import kotlinx.coroutines.flow.FlowCollector
import streamPlayer.domain.models.StreamPlayerException
import streamPlayer.domain.models.StreamPlayerResult

internal suspend fun StreamPlayerRepositoryImpl.handlePostRawDataError(
    flow: FlowCollector<StreamPlayerResult<String>>,
    e: Throwable,
) {
    return flow.emitError(StreamPlayerException.UnexpectedException(e))
}
