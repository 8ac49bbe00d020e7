/*
 * Groups casino and sportsbook statistics, each keyed by snapshot period, both as summary items
 * and as spider-graph points. LinkedHashMap keeps insertion order, so iterating over the periods
 * follows the order in which they were put in. errorCard is typed Nothing?, so it can only ever
 * hold null.
 */
package social.profile.presentation.models.highlights.userStatistics

import social.profile.presentation.models.highlights.userStatistics.spiderGraph.SnapshotPeriodUiModel
import social.profile.presentation.models.highlights.userStatistics.spiderGraph.SpiderGraphStatisticsItem
import java.util.LinkedHashMap

data class UserStatisticsUiModel(
    val casinoStatisticsByPeriod: LinkedHashMap<SnapshotPeriodUiModel, UserStatisticsUiModelItem>,
    val sportsbookStatisticsByPeriod: LinkedHashMap<SnapshotPeriodUiModel, UserStatisticsUiModelItem>,
    val casinoSpiderGraphStatisticsByPeriod: LinkedHashMap<SnapshotPeriodUiModel, List<SpiderGraphStatisticsItem>>,
    val sportsbookSpiderGraphStatisticsByPeriod: LinkedHashMap<SnapshotPeriodUiModel, List<SpiderGraphStatisticsItem>>,
    val errorCard: Nothing? = null
)
