/*
 * Orders bet states by ascending bet odds; compareValues places null odds first.
 */
package gr.valdelor.sportsbook.viewModels

class BetOddsComparator : Comparator<BetslipBetState> {
    override fun compare(a: BetslipBetState, b: BetslipBetState): Int {
        return compareValues(a.bet.betOdds, b.bet.betOdds)
    }
}
