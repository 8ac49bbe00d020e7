/*
 * Handles a failed raw-data post by passing the request error and its network tag to ErrorMapper.
 * The exception it returns is then emitted as an error result on the same collector.
 */
package streamPlayer.data

import com.selrinix.network.utils.NetworkTag
import kotlinx.coroutines.flow.FlowCollector
import streamPlayer.domain.models.StreamPlayerResult
import streamPlayer.domain.models.dto.ErrorMapper
import streamPlayer.domain.models.dto.RequestErrorDto

internal suspend fun StreamPlayerRepositoryImpl.handlePostRawDataFailure(
    flow: FlowCollector<StreamPlayerResult<String>>,
    tag: NetworkTag,
    error: RequestErrorDto,
) {
    val e = ErrorMapper.toException(error, tag)

    return flow.emitError(e)
}
