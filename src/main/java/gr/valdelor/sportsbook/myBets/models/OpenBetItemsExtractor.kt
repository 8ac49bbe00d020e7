/*
 * Function object that returns a bet leg's own legItems collection unfiltered.
 */
package gr.valdelor.sportsbook.myBets.models

class OpenBetItemsExtractor : (BetLeg) -> Iterable<BetLegItem> {
    override fun invoke(betLeg: BetLeg): Iterable<BetLegItem> = betLeg.legItems
}
