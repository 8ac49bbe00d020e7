/*
 * Fetches the stream for an event and reports every outcome, errors included, through one
 * collector. An availability check runs first, so an unavailable event never reaches the network.
 * A successful response is then routed by its strategy: a LogicNative stream needs a second
 * resolution step, and other strategies pass through unchanged. Network failures are mapped to
 * exceptions using their error tag.
 */
package streamPlayer.data

import com.selrinix.network.utils.onError
import com.selrinix.network.utils.onSuccess
import kotlinx.coroutines.flow.FlowCollector
import streamPlayer.domain.models.StreamPlayerException
import streamPlayer.domain.models.StreamPlayerResult
import streamPlayer.domain.models.StreamPlayerStrategy
import streamPlayer.domain.models.dto.StreamStreamDto
import streamPlayer.domain.models.dto.toException

internal suspend fun StreamPlayerRepositoryImpl.getStreamFlow(
    outputFlow: FlowCollector<StreamPlayerResult<StreamStreamDto>>,
    eventId: String,
    clientIpMetadata: String?,
) {
    // Returning here keeps the collector to exactly one error when the event is unavailable.
    if (!streamsAvailabilityReader.isAvailable(eventId)) {
        outputFlow.emitError(
            StreamPlayerException.NoAvailableStreamException()
        )
        return
    }
    streamPlayerService.getStream(
        eventId,
        "1",
        "no-cache",
        true,
        null,
        clientIpMetadata
    ).onSuccess { streamDto ->
        val stream = streamDto.data?.stream
        // This covers both a missing data block and a missing stream inside it.
        if (stream == null) {
            outputFlow.emitError(StreamPlayerException.NoDataException())
            return@onSuccess
        }

        // The strategy is an Int, so it is matched against enum ordinals rather than enum values.
        when (stream.strategy) {
            null -> outputFlow.emitError(StreamPlayerException.NoDataException())
            // Every result of the resolving flow is forwarded, so this branch may emit more than
            // once.
            StreamPlayerStrategy.LogicNative.ordinal -> {
                // The resolved URL is re-emitted as a native stream
                getLogicNativeStream(stream)
                    .collect { result ->
                        when (result) {
                            is StreamPlayerResult.Error -> outputFlow.emitError(result.exception)
                            is StreamPlayerResult.Success -> {
                                // The copy keeps all other stream fields and only swaps in the
                                // Native ordinal and the resolved URL.
                                outputFlow.emitSuccess(
                                    stream.copy(
                                        strategy = StreamPlayerStrategy.Native.ordinal,
                                        url = result.value
                                    )
                                )
                            }

                            is StreamPlayerResult.Empty -> outputFlow.emit(StreamPlayerResult.Empty())
                        }
                    }
            }

            else -> {
                // This branch also takes integers that match no StreamPlayerStrategy ordinal.
                outputFlow.emitSuccess(stream)
            }
        }
    }.onError { errorTag, error ->
        outputFlow.emitError(error.toException(errorTag))
    }
}
