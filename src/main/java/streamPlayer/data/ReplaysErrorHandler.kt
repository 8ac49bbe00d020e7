/*
 * Handles a failed replay-list request by turning the request error and its network tag into an
 * exception with ErrorMapper, then emitting that exception as an error result through the
 * repository.
 */
package streamPlayer.data

import com.selrinix.network.utils.NetworkTag
import kotlinx.coroutines.flow.FlowCollector
import streamPlayer.domain.models.StreamPlayerResult
import streamPlayer.domain.models.dto.ErrorMapper
import streamPlayer.domain.models.dto.HighlightsEntryDto
import streamPlayer.domain.models.dto.RequestErrorDto

class ReplaysErrorHandler(private val repository: StreamPlayerRepositoryImpl) {
    suspend fun handle(
        flow: FlowCollector<StreamPlayerResult<List<HighlightsEntryDto>>>,
        tag: NetworkTag,
        error: RequestErrorDto,
    ) {
        with(repository) { flow.emitError(ErrorMapper.toException(error, tag)) }
    }
}
