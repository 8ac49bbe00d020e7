/*
 * Wraps a throwable caught while loading replay details in an UnexpectedException and emits it as
 * an error result, so the collector gets a result instead of the exception.
 */
package streamPlayer.data

import kotlinx.coroutines.flow.FlowCollector
import streamPlayer.domain.models.StreamPlayerException
import streamPlayer.domain.models.StreamPlayerResult
import streamPlayer.domain.models.dto.HighlightDetailsHighlightDto

class ReplayDetailsCatchHandler(private val repository: StreamPlayerRepositoryImpl) {
    suspend fun handle(
        flow: FlowCollector<StreamPlayerResult<HighlightDetailsHighlightDto>>,
        e: Throwable,
    ) {
        // with(repository) is what lets emitError be called on the collector here.
        with(repository) { flow.emitError(StreamPlayerException.UnexpectedException(e)) }
    }
}
