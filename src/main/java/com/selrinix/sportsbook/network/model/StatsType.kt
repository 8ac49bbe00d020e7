/*
 * Maps numeric statistics type codes to layout sizes, where each constant carries a group count
 * and a skeleton row count.
 */
package com.selrinix.sportsbook.network.model

enum class StatsType(val value: Int, val groupsCount: Int, val skeletonRowsCount: Int) {
    UNDEFINED(-1, groupsCount = 0, skeletonRowsCount = 0),
    STANDINGS(1, groupsCount = 1, skeletonRowsCount = 13),
    GROUPS(2, groupsCount = 4, skeletonRowsCount = 5),
    KNOCKOUTS(3, groupsCount = 0, skeletonRowsCount = 0),
    QUALIFIERS(4, groupsCount = 1, skeletonRowsCount = 1),
    STANDINGS_GROUP(5, groupsCount = 1, skeletonRowsCount = 4);

    companion object {
        /**
         * An unmatched code, for example 7, resolves to UNDEFINED instead of throwing.
         */
        fun fromValue(value: Int): StatsType = entries.firstOrNull { it.value == value } ?: UNDEFINED
    }
}
