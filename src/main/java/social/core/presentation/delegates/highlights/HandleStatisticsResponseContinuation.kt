/*
 * Success continuation for the statistics request that forwards the highlights list to the
 * delegate's success handler.
 */
package social.core.presentation.delegates.highlights

internal class HandleStatisticsResponseContinuation(private val impl: SocialHighlightsDelegateImpl) {
    suspend fun invokeSuspend(result: List<HighlightsData>) {
        impl.handleStatisticsSuccessResponse(result)
    }
}
