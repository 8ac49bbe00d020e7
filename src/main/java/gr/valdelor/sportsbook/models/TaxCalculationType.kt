/*
 * Lists tax calculation modes keyed by numeric id, resolved through a lazily built map.
 */
package gr.valdelor.sportsbook.models

enum class TaxCalculationType(val id: Int) {
    APPLIED_ON_GROSS_WINNINGS(0),
    APPLIED_ON_NET_WINNINGS(1),
    APPLIED_ON_STAKE(2);

    companion object {
        private val idsToTypes by lazy { entries.associateBy { it.id } }

        fun from(id: Int): TaxCalculationType {
            // Unknown ids such as 7 fall back to gross winnings.
            return idsToTypes[id] ?: APPLIED_ON_GROSS_WINNINGS
        }
    }
}
