/*
 * Dispatches a statistics ExecutionResult. On success the list goes through the continuation to
 * handleStatisticsSuccessResponse, and on failure to the handler that sets ErrorState.
 */
package social.core.presentation.delegates.highlights

import social.core.helpers.ExecutionResult
import social.core.helpers.onError
import social.core.helpers.onSuccess

internal class HandleStatisticsResponseSuspend(private val impl: SocialHighlightsDelegateImpl) {
    suspend fun invokeSuspend(result: ExecutionResult<List<HighlightsData>, Exception>) {
        result.onSuccess(HandleStatisticsResponseContinuation(impl)::invokeSuspend).onError(HandleStatisticsErrorSuspend(impl)::invokeSuspend)
    }
}
