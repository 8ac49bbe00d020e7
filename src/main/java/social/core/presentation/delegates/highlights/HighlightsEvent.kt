/*
 * Lists the actions and navigation requests of the highlights section as one sealed set, so a
 * handler's when over it can be exhaustive. Most cases are plain objects. The data classes carry
 * what the handler needs: a bottom sheet type, a statistics type, a card index or id, a whole
 * card, or a snapshot period.
 */
package social.core.presentation.delegates.highlights

import com.selrinix.mvi.MviState
import social.core.presentation.models.aiCard.AiCardUiModel
import social.profile.presentation.models.ProfileHeaderItem
import social.profile.presentation.models.highlights.userStatistics.StatisticsType
import social.profile.presentation.models.highlights.userStatistics.spiderGraph.SnapshotPeriodUiModel

sealed class HighlightsEvent : MviState {
    data class OpenBottomSheet(val bottomSheetType: ProfileHeaderItem) : HighlightsEvent()
    data object OnStatisticsTypeSelected : HighlightsEvent()
    data object OnInfluenceRefreshClicked : HighlightsEvent()
    data object OnUserStatisticsRefreshClicked : HighlightsEvent()
    data object OnHighlightsActivityTooltipClicked : HighlightsEvent()
    data class OnSpiderGraphFiltersIconClicked(val statisticsType: StatisticsType) : HighlightsEvent()
    data object OnBadgesRefreshClicked : HighlightsEvent()
    data object OnBadgesInfoClicked : HighlightsEvent()
    data object OnBadgesProfileSettingsClicked : HighlightsEvent()
    data object OnInfluencePointsTypeSelected : HighlightsEvent()
    data object OnInfluencePointsTooltipClick : HighlightsEvent()
    data object OnRenlaFenRefreshClicked : HighlightsEvent()
    data object OnAiCardScroll : HighlightsEvent()
    /**
     * Carries only the card's position in the list, while OnCreateAiCardPost carries the whole
     * card model.
     */
    data class OnAiCardClicked(val aiCardIndex: Int) : HighlightsEvent()
    data class NavigateToFinalizePostScreen(val aiCardId: String): HighlightsEvent()
    data class OnCreateAiCardPost(val aiCard: AiCardUiModel): HighlightsEvent()
    data class OnSpiderGraphFiltersSelected(val snapshotPeriod: SnapshotPeriodUiModel): HighlightsEvent()
}
