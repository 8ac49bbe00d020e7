/*
 * Enumerates booking code features, each paired with an integer value from 1 to 5.
 */
package gr.valdelor.sportsbook.models

enum class BookCodeFeatures(val value: Int) {
    BETSLIP_BOOKING_CODE(1),
    BETSLIP_URL(2),
    MY_BETS_BOOKING_CODE(3),
    MY_ACCOUNT_BOOKING_CODE(4),
    MY_BETS_URL(5),

}
