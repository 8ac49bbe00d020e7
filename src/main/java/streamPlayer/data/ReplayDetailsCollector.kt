/*
 * Requests one highlight's details through the repository's service and emits exactly one result:
 * the highlight on success, a NoDataException when the payload lacks it, or an exception built by
 * ErrorMapper from the network error and its tag.
 */
package streamPlayer.data

import com.selrinix.network.utils.onError
import com.selrinix.network.utils.onSuccess
import kotlinx.coroutines.flow.FlowCollector
import streamPlayer.domain.models.StreamPlayerException
import streamPlayer.domain.models.StreamPlayerResult
import streamPlayer.domain.models.dto.ErrorMapper
import streamPlayer.domain.models.dto.HighlightDetailsHighlightDto

class ReplayDetailsCollector(
    private val repository: StreamPlayerRepositoryImpl,
    private val highlightId: String,
) {
    suspend fun collect(flow: FlowCollector<StreamPlayerResult<HighlightDetailsHighlightDto>>) {
        val response = repository.streamPlayerService.getHighlightDetails(
            highlightId,
            "1",
            "no-cache",
        )
        response
            .onSuccess { dto ->
                val highlight: HighlightDetailsHighlightDto? = dto.data?.highlight
                // A successful response whose data or highlight is null counts as an error, so the
                // collector never receives a null success value.
                if (highlight == null) {
                    repository.emitError(flow, StreamPlayerException.NoDataException())
                } else {
                    repository.emitSuccess(flow, highlight)
                }
            }
            .onError { tag, error ->
                repository.emitError(flow, ErrorMapper.toException(error, tag))
            }
    }
}
