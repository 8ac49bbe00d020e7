package social.core.presentation.delegates.highlights

internal class FetchRankingForTypeErrorSuspend(private val impl: SocialHighlightsDelegateImpl) {
    suspend fun invokeSuspend(errorCode: Int?, secondaryCode: Int?, message: String?) {
        // Only the primary error code drives the error state; the secondary code and message are
        // ignored.
        impl.influencePointsState.value = InfluencePointsUiState.Error(impl.highlightsTabMapper.mapErrorState(errorCode))
    }
}
