/*
 * A titled table of market rows, with its column titles kept in a separate list.
 */
package arena.domain.model.battle

data class ArenaMarketTable(
    val title: String,
    val rows: ArrayList<ArenaMarketRow>,
    val columnTitles: ArrayList<String>,
)
