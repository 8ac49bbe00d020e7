/*
 * Holds the influence points screen state: histogram data, info for both categories, a tooltip
 * link, and loading and error flags. The selected type decides which category's info selectedInfo
 * returns.
 */
package social.profile.presentation.models.influencePoints

data class InfluencePointsUiModel(
    val histogramData: List<Any>,
    val selectedType: InfluencePointsType,
    val sportsbookPointsInfo: InfluencePointsInfo?,
    val casinoPointsInfo: InfluencePointsInfo?,
    val performanceTooltipUrl: String,
    val hasError: Boolean,
    val isLoading: Boolean,
) {
    val selectedInfo: InfluencePointsInfo? get() = when(selectedType) {
        InfluencePointsType.SPORTSBOOKS -> sportsbookPointsInfo
        InfluencePointsType.CASINO -> casinoPointsInfo
    }
}
