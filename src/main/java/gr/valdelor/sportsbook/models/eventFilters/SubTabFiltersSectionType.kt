/*
 * Maps section type strings to enum entries that carry analytics labels.
 */
package gr.valdelor.sportsbook.models.eventFilters

enum class SubTabFiltersSectionType(val type: String, val analyticsName: String) {
    MARKET("market", "Market"),
    PLAYER("player", "Player");

    companion object {
        private val map = SubTabFiltersSectionType.values().associateBy(SubTabFiltersSectionType::type)
        /**
         * Returns null for any string that matches no entry's type; the match is exact and
         * case-sensitive.
         */
        fun fromType(type: String) = map[type]
    }
}
