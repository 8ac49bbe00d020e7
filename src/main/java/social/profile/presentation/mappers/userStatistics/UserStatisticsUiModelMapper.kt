/*
 * Holds the activity-highlights and spider-graph period mappers together as public properties.
 */
package social.profile.presentation.mappers.userStatistics

class UserStatisticsUiModelMapper(
    val socialActivityStatisticsByPeriodMapper: SocialActivityStatisticsByPeriodMapper,
    val spiderGraphStatisticsByPeriodMapper: SpiderGraphStatisticsByPeriodMapper,
)
