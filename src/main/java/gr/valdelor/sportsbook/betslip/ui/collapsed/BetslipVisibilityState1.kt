/*
 * Betslip is visible if it has bets or is expanded, and hidden only when neither holds.
 */
package gr.valdelor.sportsbook.betslip.ui.collapsed

internal fun betslipVisibilityState(hasBets: Boolean, collapseExpanded: Boolean) = hasBets || collapseExpanded
