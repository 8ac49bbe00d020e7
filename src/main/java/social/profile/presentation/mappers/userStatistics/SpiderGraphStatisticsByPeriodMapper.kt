/*
 * Produces spider graph items per snapshot period in the same way as the highlights mapper.
 * Snapshots are grouped by SnapshotPeriodUiModel.fromValue of their day count. Each snapshot's
 * casino or sportsbook StatisticsData then goes through SpiderGraphItemMapper, chosen by the
 * requested type.
 */
package social.profile.presentation.mappers.userStatistics

import social.profile.domain.models.userStatistics.StatisticsData
import social.profile.domain.models.userStatistics.UserStatistics
import social.profile.presentation.models.highlights.userStatistics.spiderGraph.SnapshotPeriodUiModel
import social.profile.presentation.models.highlights.userStatistics.spiderGraph.SpiderGraphStatisticsItem

class SpiderGraphStatisticsByPeriodMapper {

    fun toSpiderGraphStatisticsByPeriod(
        period: List<UserStatistics>?,
        socialStatisticsType: SocialStatisticsType,
    ): LinkedHashMap<SnapshotPeriodUiModel, List<SpiderGraphStatisticsItem>> {
        // With null or empty input, each period other than UNKNOWN is filled from a StatisticsData
        // built with five zeros, so the result still has one key per known period.
        return if (period.isNullOrEmpty()) {
            SnapshotPeriodUiModel.entries.filter {
                it != SnapshotPeriodUiModel.UNKNOWN
            }.associateWith {
                SpiderGraphItemMapper.toSpiderGraphItems(
                    socialStatisticsType,
                    StatisticsData(0, 0, 0, 0, 0),
                )
            } as LinkedHashMap<SnapshotPeriodUiModel, List<SpiderGraphStatisticsItem>>
        } else {
            val statisticsByPeriod = period.groupBy {
                SnapshotPeriodUiModel.fromValue(it.snapshotInDaysBefore)
            }

            // An UNKNOWN group remains as a key with an empty list, since the filter checks the
            // group key. Two snapshots in one period yield their items one after the other; for
            // example, three and four axes give a list of seven items.
            statisticsByPeriod.mapValues { (period, userStatisticsList) ->
                userStatisticsList.filter { period != SnapshotPeriodUiModel.UNKNOWN }.flatMap {
                    when (socialStatisticsType) {
                        SocialStatisticsType.CASINO -> SpiderGraphItemMapper.toSpiderGraphItems(
                            socialStatisticsType,
                            it.casinoStatistics.statisticsData,
                        )

                        SocialStatisticsType.SPORTSBOOK -> SpiderGraphItemMapper.toSpiderGraphItems(
                            socialStatisticsType,
                            it.sportsbookStatistics.statisticsData,
                        )
                    }
                }
            } as LinkedHashMap<SnapshotPeriodUiModel, List<SpiderGraphStatisticsItem>>
        }
    }
}
