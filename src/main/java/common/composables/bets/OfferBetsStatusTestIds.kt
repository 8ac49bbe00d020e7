/*
 * Test tag strings for the odds, live icon and settled label in the offer bets status.
 */
package common.composables.bets

internal enum class OfferBetsStatusTestIds(val value: String) {
    ODDS("offer_bets_status_odds"),
    LIVE_ICON("offer_bets_status_live_icon"),
    SETTLED_LABEL("offer_bets_status_settled_label"),
}
