package gr.valdelor.sportsbook.helpers

// System bonus callback used after selections were added by ids.
internal class AddToBetslipByIdsSystemHandler2(private val betSlip: BetSlip) : (Map<Event?, List<BetViewState?>?>?) -> Unit {

    /**
     * The map and its keys, lists and entries may all be null; they are forwarded unchecked.
     */
    override fun invoke(systemResult: Map<Event?, List<BetViewState?>?>?) {
        betSlip.onSystemAccaBonus(systemResult)
    }
}
