/*
 * Numbers the highlight component kinds by id; map finds an entry by id and is built once, on
 * first access.
 */
package gr.valdelor.sportsbook.enums

enum class HighlightComponentType(val id: Int) {
    UNDEFINED(-1),
    SPECIAL_BETS(1),
    TRENDING(2),
    SMART_PICKS(3),
    COUPONS(4),
    BET_MENTOR(5),
    HERO_CARDS(6),
    SMART_PICKS_V2(7);

    companion object {
        val map by lazy { entries.associateBy(HighlightComponentType::id) }
    }
}
