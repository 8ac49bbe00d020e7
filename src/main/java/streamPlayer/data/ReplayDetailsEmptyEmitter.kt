/*
 * Emits a StreamPlayerResult.Empty to the replay-details collector; it takes no input and uses no
 * repository state.
 */
package streamPlayer.data

import kotlinx.coroutines.flow.FlowCollector
import streamPlayer.domain.models.StreamPlayerResult
import streamPlayer.domain.models.dto.HighlightDetailsHighlightDto

class ReplayDetailsEmptyEmitter {
    suspend fun emit(flow: FlowCollector<StreamPlayerResult<HighlightDetailsHighlightDto>>) {
        flow.emit(StreamPlayerResult.Empty())
    }
}
