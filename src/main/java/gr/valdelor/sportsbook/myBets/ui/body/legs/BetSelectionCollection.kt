/*
 * Holds the list of bet selections as a single value for BetSelectionList.
 */
package gr.valdelor.sportsbook.myBets.ui.body.legs

import gr.valdelor.sportsbook.myBets.models.BetSelection

data class BetSelectionCollection(
    val selections: List<BetSelection>
)
