/*
 * One statistics row whose title, information and values default to empty.
 */
package gr.valdelor.sportsbook.detailedinfo.model.statistics

data class DetailedInfoStatisticsGroupItem(
    val title: String = "",
    val information: String = "",
    val values: List<StatisticsGroupItemValues> = emptyList()
)
