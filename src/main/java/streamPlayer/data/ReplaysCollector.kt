/*
 * Requests highlights for an event and provider, then passes the response to the collector's
 * replaysOnSuccess and replaysOnError handlers, which emit their results into that same collector.
 */
package streamPlayer.data

import com.selrinix.network.utils.onError
import com.selrinix.network.utils.onSuccess
import kotlinx.coroutines.flow.FlowCollector
import streamPlayer.domain.models.StreamPlayerResult

internal suspend fun <T : Any> StreamPlayerRepositoryImpl.collectReplays(
    outputFlow: FlowCollector<StreamPlayerResult<T>>,
    eventId: String,
    providerId: Int,
) {
    streamPlayerService.getHighlights(
        "1",
        "no-cache",
        eventId,
        providerId
    ).onSuccess(onSuccess = outputFlow.replaysOnSuccess())
        .onError(onError = outputFlow.replaysOnError())
}
