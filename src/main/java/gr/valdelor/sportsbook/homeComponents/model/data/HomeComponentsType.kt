/*
 * Ties each home component kind to the numeric type id it is matched against; the ids are not
 * contiguous.
 */
package gr.valdelor.sportsbook.homeComponents.model.data

@Suppress("MagicNumber")
enum class HomeComponentsType(val id: Int) {
    TOP_EVENTS(0),
    UPCOMING_COUPONS(1),
    CROSS_SELL_PRODUCTS(3),
    BET_OF_DAY(4),
    STORIES(5),
    POPULAR_LEAGUES(6),
    STAR_PLAYERS(8),
    POPULAR_ACCAS(9),
    SMART_PICKS(11),
    BET_COPILOT(13);

    companion object {
        /**
         * Built on first access; looking up 11 gives SMART_PICKS, while an id with no entry, such
         * as 2, gives null.
         */
        val idsToTypes by lazy { entries.associateBy { it.id } }
    }
}
