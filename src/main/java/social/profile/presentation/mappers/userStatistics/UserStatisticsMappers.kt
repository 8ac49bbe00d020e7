/*
 * Bundles the statistics mappers; only userStatisticsUiModelMapper is kept as a property, and the
 * other two constructor parameters are not stored.
 */
package social.profile.presentation.mappers.userStatistics

import androidx.camera.camera2.internal.x3

class UserStatisticsMappers(
    val userStatisticsUiModelMapper: UserStatisticsUiModelMapper,
    statisticsTypeMapper: x3,
    spiderGraphSnapshotPeriodMapper: StatisticsMappersHolder,
)
