/*
 * Turns a nullable list of statistics DTOs into domain statistics, one per DTO in the same order,
 * handing the two nested parts to the injected mappers.
 */
package social.profile.data.mappers.userStatistics

import com.selrinix.network.base.Converter2
import social.profile.data.models.userStatistics.UserStatisticsDto
import social.profile.domain.models.userStatistics.UserStatistics

class UserStatisticsMapper2(
    private val socialCasinoStatisticsMapper: UserStatisticsMapper,
    private val socialSportsbookStatisticsMapper: UserStatisticsSummaryMapper
) : Converter2<List<UserStatisticsDto>, List<UserStatistics>> {
    /**
     * A null input gives an empty list, not null, and a missing snapshotInDaysBefore becomes 0.
     */
    override fun convert(input: List<UserStatisticsDto>?): List<UserStatistics> = input?.map {
        UserStatistics(
            socialCasinoStatisticsMapper.convert(it.socialCasinoDto),
            socialSportsbookStatisticsMapper.convert(it.socialSportsbookDto),
            it.snapshotInDaysBefore ?: 0
        )
    } ?: emptyList()
}
