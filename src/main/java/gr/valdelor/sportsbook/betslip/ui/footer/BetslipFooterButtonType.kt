/*
 * Lists the three kinds of footer button: place, update and quick deposit.
 */
package gr.valdelor.sportsbook.betslip.ui.footer

enum class BetslipFooterButtonType {
    PLACE,
    UPDATE,
    QUICK_DEPOSIT
}
