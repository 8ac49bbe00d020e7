/*
 * Fetches the ranking for one influence-points type. It logs a warning with the type and profile
 * id, calls the ranking use case with the type's id, and routes success and failure to callback
 * objects built for this call.
 */
package social.core.presentation.delegates.highlights

import com.selrinix.logging.Logger3
import social.core.helpers.onError
import social.core.helpers.onSuccess
import social.profile.presentation.models.influencePoints.InfluencePointsConfig
import social.profile.presentation.models.influencePoints.InfluencePointsType

internal class FetchRankingForTypeSuspend(
    private val type: InfluencePointsType,
    private val profileId: Long,
    private val impl: SocialHighlightsDelegateImpl,
    private val leaderboardConfig: InfluencePointsConfig
) {
    /**
     * The let only orders logging before the request, and the function returns whatever the
     * onError chain yields.
     */
    suspend fun invokeSuspend() =
        Logger3.logWarn(4, "SocialHighlightsDelegate", "fetchRankingForType: API call for type=$type, profileId=$profileId").let {
            impl.getProfileRankingUseCase(profileId, type.id).onSuccess(FetchRankingForTypeResultSuspend(impl, type, leaderboardConfig)::invokeSuspend).onError(FetchRankingForTypeErrorSuspend(impl)::invokeSuspend)
        }
}
