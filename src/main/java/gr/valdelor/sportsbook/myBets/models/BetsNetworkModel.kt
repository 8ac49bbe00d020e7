/*
 * Pairs fetched bets data with an optional hash string that came with it.
 */
package gr.valdelor.sportsbook.myBets.models

import gr.valdelor.sportsbook.models.BetsDto

data class BetsNetworkModel (
    val betsDto: BetsDto,
    val hash: String?
)
