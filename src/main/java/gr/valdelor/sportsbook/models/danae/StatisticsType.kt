/*
 * Carries one statistic's id, its StatisticType and an optional icon.
 */
package gr.valdelor.sportsbook.models.danae

data class StatisticsType(
    val id: Int? = -1,
    val type: StatisticType? = StatisticType.UKNOWN,
    val icon: String? = null)
