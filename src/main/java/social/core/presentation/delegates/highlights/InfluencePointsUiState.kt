/*
 * Models the influence points card as loaded, failed or loading, and each case builds the header
 * info the card shows. Only the loaded case has a title and a selected statistics type. The failed
 * and loading cases share an empty title, no selection and an enabled casino-and-sportsbook
 * switch.
 */
package social.core.presentation.delegates.highlights

import com.betano.sportsbook.R
import com.selrinix.mvi.MviEffect
import com.selrinix.ui.utils.UiText
import social.profile.presentation.models.HighlightsHeaderInfo
import social.profile.presentation.models.highlights.userStatistics.StatisticsType
import social.profile.presentation.models.influencePoints.InfluencePointsConfig
import social.profile.presentation.models.influencePoints.InfluencePointsUiModel
import social.ui.components.common.error.SocialError

sealed class InfluencePointsUiState(val cardModel: HighlightsHeaderInfo) : MviEffect {
    /**
     * The header's type is the first StatisticsType entry whose code equals the selected type's
     * id, and an unmatched id falls back to NONE. The switch flag is copied from the leaderboard
     * config.
     */
    data class Data(
        val influencePointsUiModel: InfluencePointsUiModel,
        val leaderboardConfig: InfluencePointsConfig,
    ) : InfluencePointsUiState(
        cardModel = HighlightsHeaderInfo(
            title = UiText.ResourceText(R.string.social___preferences),
            selectedStatisticsType = StatisticsType.entries.firstOrNull { it.code == influencePointsUiModel.selectedType.id }
                ?: StatisticsType.NONE,
            isCasinoAndSportsbookEnabled = leaderboardConfig.isSwitchEnabled
        )
    )

    data class Error(val errorCard: SocialError) : InfluencePointsUiState(
        cardModel = HighlightsHeaderInfo(
            title = UiText.EmptyText.EMPTY,
            selectedStatisticsType = StatisticsType.NONE,
            isCasinoAndSportsbookEnabled = true
        )
    )

    data object Loading : InfluencePointsUiState(
        cardModel = HighlightsHeaderInfo(
            title = UiText.EmptyText.EMPTY,
            selectedStatisticsType = StatisticsType.NONE,
            isCasinoAndSportsbookEnabled = true
        )
    )
}
