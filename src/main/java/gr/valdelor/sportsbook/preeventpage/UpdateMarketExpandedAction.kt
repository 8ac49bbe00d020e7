package gr.valdelor.sportsbook.preeventpage

import gr.valdelor.sportsbook.viewModels.PreEventViewModel

/**
 * Forwards a market's expanded state change to the view model.
 */
internal class UpdateMarketExpandedAction(
    private val receiver: PreEventViewModel
) : (String, Boolean) -> Unit {

    /**
     * The flag is named closed here and passed unchanged as the second argument of
     * updateMarketExpanded.
     */
    override fun invoke(marketId: String, closed: Boolean) {
        receiver.updateMarketExpanded(marketId, closed)
    }
}
