/*
 * Emits one Empty result into a collector of stream results, for any payload type T.
 */
package streamPlayer.data

import kotlinx.coroutines.flow.FlowCollector
import streamPlayer.domain.models.StreamPlayerResult

internal suspend fun <T> emitGetStreamEmpty(flow: FlowCollector<StreamPlayerResult<T>>) {
    return flow.emit(StreamPlayerResult.Empty())
}
