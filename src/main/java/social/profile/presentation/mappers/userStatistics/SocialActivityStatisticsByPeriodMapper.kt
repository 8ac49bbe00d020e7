/*
 * Groups a user's statistics snapshots by period and turns each group into highlight items for the
 * casino or sportsbook view. SnapshotPeriodUiModel.fromValue maps each snapshot's day count to a
 * period, and the chosen type decides which highlights mapper runs. With no data, every known
 * period still gets an entry, built from a null input.
 */
package social.profile.presentation.mappers.userStatistics

import social.profile.domain.models.userStatistics.UserStatistics
import social.profile.presentation.models.highlights.userStatistics.UserStatisticsUiModelItem
import social.profile.presentation.models.highlights.userStatistics.spiderGraph.SnapshotPeriodUiModel

class SocialActivityStatisticsByPeriodMapper {

    fun toStatisticsByPeriod(
        period: List<UserStatistics>?,
        socialStatisticsType: SocialStatisticsType,
        filterAdvancedMetrics: Boolean,
    ): LinkedHashMap<SnapshotPeriodUiModel, List<UserStatisticsUiModelItem>> {
        // Null and empty lists take the same path, so callers still receive one key for each
        // period except UNKNOWN.
        return if (period.isNullOrEmpty()) {
            getKnownSnapshotPeriods().associateWith {
                when (socialStatisticsType) {
                    SocialStatisticsType.CASINO -> UserStatisticsHighlightsMapper.toHighlights(null)
                    SocialStatisticsType.SPORTSBOOK -> BetStatisticsHighlightsMapper.toHighlights(null)
                }
            } as LinkedHashMap<SnapshotPeriodUiModel, List<UserStatisticsUiModelItem>>
        } else {
            val statisticsByPeriod = period.groupBy {
                SnapshotPeriodUiModel.fromValue(it.snapshotInDaysBefore)
            }

            // A group keyed UNKNOWN stays in the map with an empty list, because the filter tests
            // the group key rather than each element. Snapshots that share a period have their
            // highlights concatenated by flatMap.
            statisticsByPeriod.mapValues { (period, userStatisticsList) ->
                userStatisticsList.filter { period != SnapshotPeriodUiModel.UNKNOWN }.flatMap {
                    when (socialStatisticsType) {
                        SocialStatisticsType.CASINO -> UserStatisticsHighlightsMapper.toHighlights(
                            it.casinoStatistics,
                        )

                        SocialStatisticsType.SPORTSBOOK -> {
                            val highlights =
                                BetStatisticsHighlightsMapper.toHighlights(it.sportsbookStatistics)
                            // Without the flag, the highlight at index 2 is left out
                            if (filterAdvancedMetrics) {
                                highlights
                            } else {
                                // For example, four highlights at indices 0 to 3 come back as
                                // three, without the one at index 2.
                                highlights.filterIndexed { i, _ -> i != 2 }
                            }
                        }
                    }
                }
            } as LinkedHashMap<SnapshotPeriodUiModel, List<UserStatisticsUiModelItem>>
        }
    }

    companion object {
        fun getKnownSnapshotPeriods(): List<SnapshotPeriodUiModel> =
            SnapshotPeriodUiModel.entries.filter { it != SnapshotPeriodUiModel.UNKNOWN }
    }
}
