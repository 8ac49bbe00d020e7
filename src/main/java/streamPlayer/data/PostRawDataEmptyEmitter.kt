/*
 * Emits one Empty result into a collector of String results on the raw-data post path.
 */
package streamPlayer.data

import kotlinx.coroutines.flow.FlowCollector
import streamPlayer.domain.models.StreamPlayerResult

internal suspend fun emitPostRawDataEmpty(flow: FlowCollector<StreamPlayerResult<String>>) {
    return flow.emit(StreamPlayerResult.Empty())
}
