/*
 * Wraps an odds formatter so it can be passed as a single dependency.
 */
package gr.valdelor.sportsbook.betslip.usecase

import com.selrinix.utils.format.odds.OddsFormatter3

class BetslipOddsHolder(
    val oddsFormatter: OddsFormatter3,
)
