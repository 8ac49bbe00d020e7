/*
 * Bridges the raw fetch and the decode post: each upstream result is matched, successes start a
 * post whose results flow through a StreamStateCollector to the same downstream, and errors and
 * Empty are relayed directly.
 */
package streamPlayer.data

import kotlinx.coroutines.flow.FlowCollector
import streamPlayer.domain.models.StreamPlayerResult
import streamPlayer.domain.models.dto.PostRawDataParamsDto
import streamPlayer.domain.models.dto.StreamStreamDto

// Posts the fetched raw data to the decode callback url and forwards the outcome downstream.
internal class LogicNativeStreamCollector(
    private val repository: StreamPlayerRepositoryImpl,
    private val url: String,
    private val stream: StreamStreamDto,
    private val downstream: FlowCollector<StreamPlayerResult<String>>
) : FlowCollector<StreamPlayerResult<String>> {

    /**
     * This runs inside the upstream collect, so the upstream flow is suspended until a started
     * post flow finishes.
     */
    override suspend fun emit(value: StreamPlayerResult<String>) {
        when (value) {
            is StreamPlayerResult.Success -> {
                // The post carries the stream's provider with the fetched body unchanged.
                val postParams = PostRawDataParamsDto(
                    provider = stream.provider,
                    rawData = value.value
                )
                repository.postRawData(
                    url = url,
                    params = postParams
                )
                    .collect(StreamStateCollector(repository, downstream))
            }
            is StreamPlayerResult.Error -> repository.emitError(downstream, value.exception)
            is StreamPlayerResult.Empty -> downstream.emit(StreamPlayerResult.Empty())
        }
    }
}
