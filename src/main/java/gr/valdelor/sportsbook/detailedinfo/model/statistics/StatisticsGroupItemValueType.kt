/*
 * Match-result kinds keyed by integer code. The lazily built idsToTypes map returns null for any
 * code other than 0, 1 or 2.
 */
package gr.valdelor.sportsbook.detailedinfo.model.statistics

enum class StatisticsGroupItemValueType(val id: Int) {
    MATCH_RESULT_WON(0),
    MATCH_RESULT_DRAW(1),
    MATCH_RESULT_LOST(2)
    ;

    companion object {
        val idsToTypes by lazy { entries.associateBy { statisticsGroupItemValueType -> statisticsGroupItemValueType.id } }
    }
}
