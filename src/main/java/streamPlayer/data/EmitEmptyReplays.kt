/*
 * Emits a single Empty result into the collector and nothing else.
 */
package streamPlayer.data

import kotlinx.coroutines.flow.FlowCollector
import streamPlayer.domain.models.StreamPlayerResult

internal suspend fun <T : Any> FlowCollector<StreamPlayerResult<T>>.emitEmptyReplays() {
    emit(StreamPlayerResult.Empty())
}
