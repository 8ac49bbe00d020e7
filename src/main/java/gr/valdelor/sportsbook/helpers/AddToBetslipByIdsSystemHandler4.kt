package gr.valdelor.sportsbook.helpers

// System bonus callback used after selections were added by ids.
internal class AddToBetslipByIdsSystemHandler4(private val betSlip: BetSlip) : (Map<Event?, List<BetViewState?>?>?) -> Unit {

    /**
     * Same as the first system handler: the nullable map is forwarded without any filtering.
     */
    override fun invoke(systemResult: Map<Event?, List<BetViewState?>?>?) {
        betSlip.onSystemAccaBonus(systemResult)
    }
}
