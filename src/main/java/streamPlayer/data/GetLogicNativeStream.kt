/*
 * Fetches a stream's raw data using its strategy headers and feeds each result into a
 * LogicNativeStreamCollector, which posts successes onward and relays everything to the caller's
 * collector.
 */
package streamPlayer.data

import kotlinx.coroutines.flow.FlowCollector
import streamPlayer.domain.models.StreamPlayerException
import streamPlayer.domain.models.StreamPlayerResult
import streamPlayer.domain.models.dto.StreamStreamDto

internal suspend fun StreamPlayerRepositoryImpl.getLogicNativeStream(
    stream: StreamStreamDto,
    collector: FlowCollector<StreamPlayerResult<String>>
) {
    // A missing url or decode callback url emits NoDataException and returns before any request is
    // made.
    val url = stream.url ?: run {
        collector.emitError(StreamPlayerException.NoDataException())
        return
    }

    val decodeCallbackUrl = stream.strategyOptions?.decodeCallbackUrl ?: run {
        collector.emitError(StreamPlayerException.NoDataException())
        return
    }

    getRawData(url, stream.strategyOptions?.headers)
        .collect(
            LogicNativeStreamCollector(
                repository = this,
                url = decodeCallbackUrl,
                stream = stream,
                downstream = collector
            )
        )
}
