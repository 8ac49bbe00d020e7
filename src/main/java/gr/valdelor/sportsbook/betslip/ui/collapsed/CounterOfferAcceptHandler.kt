package gr.valdelor.sportsbook.betslip.ui.collapsed

/** Forwards counter offer accepts to the collapsed betslip view model. */
internal class CounterOfferAcceptHandler(
    private val viewModel: CollapsedBetslipViewModel,
) : (Any?) -> Unit {
    /**
     * The details are passed through unchecked, and any value is accepted, including null.
     */
    override fun invoke(details: Any?) {
        viewModel.onCounterOfferAccepted(details)
    }
}
