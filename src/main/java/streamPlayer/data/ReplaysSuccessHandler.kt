/*
 * Handles a successful replay-list response by emitting its data list as a success, or a
 * NoDataException error when that list is null.
 */
package streamPlayer.data

import kotlinx.coroutines.flow.FlowCollector
import streamPlayer.domain.models.StreamPlayerException
import streamPlayer.domain.models.StreamPlayerResult
import streamPlayer.domain.models.dto.HighlightsDto
import streamPlayer.domain.models.dto.HighlightsEntryDto

class ReplaysSuccessHandler(private val repository: StreamPlayerRepositoryImpl) {
    suspend fun handle(
        flow: FlowCollector<StreamPlayerResult<List<HighlightsEntryDto>>>,
        dto: HighlightsDto,
    ) {
        val items = dto.data
        // An empty but non-null list is still emitted as a success; only a missing list is treated
        // as having no data.
        if (items == null) {
            with(repository) { flow.emitError(StreamPlayerException.NoDataException()) }
        } else {
            with(repository) { flow.emitSuccess(items) }
        }
    }
}
