/*
 * Success callback for the per-type ranking request. It maps the returned ProfileRanking to a UI
 * model and publishes it as Data state, together with the leaderboard config captured at
 * construction.
 */
package social.core.presentation.delegates.highlights

import social.core.domain.models.influencePoints.ProfileRanking
import social.profile.presentation.models.influencePoints.InfluencePointsConfig
import social.profile.presentation.models.influencePoints.InfluencePointsType
import social.profile.presentation.models.influencePoints.InfluencePointsUiModel

internal class FetchRankingForTypeResultSuspend(
    private val impl: SocialHighlightsDelegateImpl,
    private val type: InfluencePointsType,
    private val leaderboardConfig: InfluencePointsConfig
) {
    suspend fun invokeSuspend(result: ProfileRanking) {
        val performanceTooltipUrl = impl.performanceTooltipUrl
        // One mapped model serves whichever tab matches type. If type is neither SPORTSBOOKS nor
        // CASINO, both tab fields stay null.
        val mappedModel = impl.influencePointsUiModelMapper.mapInfluencePoints(result)
        // Only the tab matching the requested type gets the mapped ranking
        val currentData = InfluencePointsUiModel(
            emptyList(),
            selectedTabType = type,
            sportsbooks = if (type == InfluencePointsType.SPORTSBOOKS) mappedModel else null,
            casino = if (type == InfluencePointsType.CASINO) mappedModel else null,
            performanceTooltipUrl,
            false,
            false
        )
        // The assignment replaces the whole influence-points state, so mapped data from a previous
        // fetch for the other tab is not carried over.
        impl.influencePointsState.value = InfluencePointsUiState.Data(currentData, leaderboardConfig)
    }
}
