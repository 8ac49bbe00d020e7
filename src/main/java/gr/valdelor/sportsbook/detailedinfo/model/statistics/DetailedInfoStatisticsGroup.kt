/*
 * A titled group of statistics rows, where the title and the list may both be null.
 */
package gr.valdelor.sportsbook.detailedinfo.model.statistics

data class DetailedInfoStatisticsGroup(
    val title: String?,
    val items: ArrayList<DetailedInfoStatisticsGroupItem>?
)
