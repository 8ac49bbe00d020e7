/*
 * A single label–value text pair, with both parts defaulting to empty strings.
 */
package gr.valdelor.sportsbook.detailedinfo.model.statistics

data class DetailedInfoStatisticsInformation(
    val label: String = "",
    val value: String = ""
)
