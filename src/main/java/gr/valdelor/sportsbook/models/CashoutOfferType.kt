/*
 * Lists the cashout offer kinds, each tied to an integer type code from 1 to 5.
 */
package gr.valdelor.sportsbook.models

enum class CashoutOfferType(val type: Int) {
    EARLY_CASHOUT(1),
    SELF_SETTLEMENT(2),
    SELF_SETTLEMENT_WITH_RESULTED_SELECTIONS(3),
    INITIAL_EARLY_CASHOUT(4),
    CREDIT_CASHOUT(5)
}
