/*
 * Error callback for the per-type ranking request: maps only the error code through
 * ProfileErrorMapper and publishes the result as an Error influence-points state.
 */
package social.core.presentation.delegates.highlights

import social.profile.presentation.mappers.ProfileErrorMapper

internal class FetchRankingForTypeErrorSuspend(private val impl: SocialHighlightsDelegateImpl) {
    suspend fun invokeSuspend(errorCode: Int?, secondaryCode: Int?, message: String?) {
        impl.influencePointsState.value = InfluencePointsUiState.Error(ProfileErrorMapper.mapErrorState(errorCode))
    }
}
