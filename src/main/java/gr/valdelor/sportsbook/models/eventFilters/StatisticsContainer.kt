/*
 * Wraps a nested lookup from string keys to Long keys to StatisticsType lists, returning an empty
 * map when absent.
 */
package gr.valdelor.sportsbook.models.eventFilters

import gr.valdelor.sportsbook.models.danae.StatisticsType

data class StatisticsContainer(
    internal val sportMarketTypeMappings: Map<String, Map<Long, List<StatisticsType>>>? = null
) {
    fun getSportMarketTypeMappings(): Map<String, Map<Long, List<StatisticsType>>> =
        sportMarketTypeMappings.orEmpty()
}
