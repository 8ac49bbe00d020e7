/*
 * One displayed value, with an optional icon, an integer infoIcon and a match-result type that are
 * all null by default.
 */
package gr.valdelor.sportsbook.detailedinfo.model.statistics

data class StatisticsGroupItemValues(
    val value: String = "",
    val icon: DetailedInfoStatisticsIcon? = null,
    val infoIcon: Int? = null,
    val type: StatisticsGroupItemValueType? = null
)
