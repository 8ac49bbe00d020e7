package social.core.presentation.delegates.highlights

import com.betano.sportsbook.R
import com.selrinix.ui.utils.UiText
import org.junit.Assert.assertEquals
import org.junit.Test
import social.profile.presentation.models.HighlightsHeaderInfo
import social.profile.presentation.models.highlights.userStatistics.StatisticsType
import social.profile.presentation.models.influencePoints.InfluencePointsConfig
import social.profile.presentation.models.influencePoints.InfluencePointsType
import social.profile.presentation.models.influencePoints.InfluencePointsUiModel
import social.ui.components.common.error.SocialError

class InfluencePointsUiStateTest {

    private fun data(selected: InfluencePointsType, switchEnabled: Boolean) = InfluencePointsUiState.Data(
        InfluencePointsUiModel(emptyList(), selected, null, null, "", hasError = false, isLoading = false),
        InfluencePointsConfig(30, switchEnabled, true, true),
    )

    @Test
    fun theHeaderShowsTheSelectedPointsTypeAndTheSwitchOnlyWhenTheConfigurationAllowsIt() {
        val title = UiText.ResourceText(R.string.social___preferences)
        assertEquals(HighlightsHeaderInfo(title, StatisticsType.SOCIAL_SPORTSBOOK, true), data(InfluencePointsType.SPORTSBOOKS, true).cardModel)
        assertEquals(HighlightsHeaderInfo(title, StatisticsType.SOCIAL_CASINO, false), data(InfluencePointsType.CASINO, false).cardModel)
    }

    @Test
    fun whileLoadingOrAfterAnErrorTheHeaderHasNoTitleAndNoSelectedType() {
        val header = HighlightsHeaderInfo(UiText.EmptyText.EMPTY, StatisticsType.NONE, true)
        assertEquals(header, InfluencePointsUiState.Loading.cardModel)
        assertEquals(header, InfluencePointsUiState.Error(SocialError.SimpleSocialError(0, UiText.EmptyText.EMPTY, UiText.EmptyText.EMPTY)).cardModel)
    }
}
