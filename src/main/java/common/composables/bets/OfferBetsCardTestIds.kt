/*
 * Test tag strings for the offer bets card and its header, title, amount, description, id and
 * timestamp.
 */
package common.composables.bets

internal enum class OfferBetsCardTestIds(val value: String) {
    CARD("offer_bets_card"),
    CARD_HEADER("offer_bets_card_header"),
    TITLE("offer_bets_card_title"),
    AMOUNT("offer_bets_card_amount"),
    DESCRIPTION("offer_bets_card_description"),
    ID("offer_bets_card_id"),
    TIMESTAMP("offer_bets_card_timestamp"),
}
