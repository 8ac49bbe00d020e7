/*
 * Maps a user statistics list into per-period sportsbook and casino maps and picks the visible
 * types from the highlights config. It selects the first visible type at the fixed 30-day period
 * and writes the whole result to highlightsUiState in one assignment.
 */
package social.core.presentation.delegates.highlights

import social.profile.domain.models.userStatistics.UserStatistics
import social.profile.presentation.models.highlights.userStatistics.StatisticsType
import social.profile.presentation.models.highlights.userStatistics.spiderGraph.SnapshotPeriodUiModel

@Suppress("LongMethod")
suspend fun SocialHighlightsDelegateImpl.updateUserStatisticsState(
    statistics: List<UserStatistics>
) {
    val socialConfig = socialUserHelper.getSocialConfig()
    val profileHighlightsConfig = socialConfig?.profileConfig?.highlightsConfig
    // True when the current profile's id equals profileId, or when isProfilePublic is set; this
    // flag is what the mapper receives.
    val isPrivate = socialUserHelper.getProfile()?.profileId == profileId || isProfilePublic
    val statisticsSectionState =
        highlightsTabMapper
            .userStatisticsSectionMapper
            .toUiModel(
                isPrivate = isPrivate,
                statistics = statistics,
            )

    // Without statistics every known period is offered as a filter
    val spiderGraphFilters =
        if (statistics.isNotEmpty()) {
            // One filter per entry, in list order; two entries with the same snapshotInDaysBefore
            // give two equal filters.
            statistics.map {
                SnapshotPeriodUiModel.fromValue(it.snapshotInDaysBefore)
            }
        } else {
            // All enum entries except UNKNOWN, in declaration order.
            SnapshotPeriodUiModel.entries.filter { it != SnapshotPeriodUiModel.UNKNOWN }
        }

    val visibleStatisticsTypes =
        buildList {
            // A missing config or flag counts as disabled; sportsbook is always added before
            // casino, which decides the default tab.
            if (profileHighlightsConfig?.sportsbookHighlightsEnabled == true) {
                add(StatisticsType.SOCIAL_SPORTSBOOK)
            }
            if (profileHighlightsConfig?.casinoHighlightsEnabled == true) {
                add(StatisticsType.SOCIAL_CASINO)
            }
        }

    // With both types enabled sportsbook is selected; with neither, NONE, which later yields empty
    // info lists.
    val selectedStatisticsTab = visibleStatisticsTypes.firstOrNull() ?: StatisticsType.NONE

    // The selected period does not depend on spiderGraphFilters.
    val selectedPeriod = SnapshotPeriodUiModel.LAST_30_DAYS

    val selectedUserStatisticsInfos =
        when (selectedStatisticsTab) {
            // A period absent from the map gives an empty list instead of null.
            StatisticsType.SOCIAL_SPORTSBOOK -> statisticsSectionState.sportsbookStatisticsByPeriod[selectedPeriod].orEmpty()
            StatisticsType.SOCIAL_CASINO -> statisticsSectionState.casinoStatisticsByPeriod[selectedPeriod].orEmpty()
            StatisticsType.NONE -> emptyList()
        }

    val selectedSpiderGraphInfos =
        when (selectedStatisticsTab) {
            StatisticsType.SOCIAL_SPORTSBOOK -> statisticsSectionState.sportsbookSpiderGraphStatisticsByPeriod[selectedPeriod].orEmpty()
            StatisticsType.SOCIAL_CASINO -> statisticsSectionState.casinoSpiderGraphStatisticsByPeriod[selectedPeriod].orEmpty()
            StatisticsType.NONE -> emptyList()
        }

    // True only when both flags are true, matching a two-entry visible list.
    val isMultipleTypesEnabled =
        (profileHighlightsConfig?.sportsbookHighlightsEnabled == true) &&
            (profileHighlightsConfig?.casinoHighlightsEnabled == true)

    highlightsUiState.value =
        HighlightsUiState.UserStatisticsState(
            userStatistics = statisticsSectionState,
            selectedUserStatisticsInfo = selectedUserStatisticsInfos,
            selectedStatisticsType = selectedStatisticsTab,
            selectedSpiderGraphInfo = selectedSpiderGraphInfos,
            selectedSpiderGraphPeriod = selectedPeriod,
            spiderGraphFilters = spiderGraphFilters,
            statisticsTypes = visibleStatisticsTypes,
            isMultipleTypesEnabled = isMultipleTypesEnabled,
        )
}
