/*
 * Flattens header DTOs into one ordered list of column names and one set of market type lists.
 */
package gr.valdelor.sportsbook.viewModels

import com.selrinix.sportsbook.network.model.HeadersDto

class MarketHeadersModel(headersList: List<HeadersDto> = ArrayList(), val index: Int = 0) {
    val columnNames = ArrayList<String>()
    /**
     * A LinkedHashSet drops repeated equal lists but keeps the order in which they were first
     * added.
     */
    val marketTypes = LinkedHashSet<List<String>>()

    init {
        headersList.forEach {
            marketTypes.add(it.marketTypes)
            columnNames.addAll(it.columnsDto.map { colDto -> colDto.getName() })
        }
    }
}
