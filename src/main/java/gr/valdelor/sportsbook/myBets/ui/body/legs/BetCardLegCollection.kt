/*
 * Holds the list of bet legs for one bet card as a single value.
 */
package gr.valdelor.sportsbook.myBets.ui.body.legs

import gr.valdelor.sportsbook.myBets.models.BetLeg

data class BetCardLegCollection(
    val legs: List<BetLeg>
)
