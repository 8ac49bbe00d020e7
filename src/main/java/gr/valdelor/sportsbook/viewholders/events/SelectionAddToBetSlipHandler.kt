/*
 * Adapts an add-to-bet-slip callback with four arguments into an impression report on the header
 * holder's adapter.
 */
package gr.valdelor.sportsbook.viewholders.events

import common.interfaces.BetSelection
import gr.valdelor.sportsbook.promotionmarkets.model.PromotionMarketUiModel
import gr.valdelor.sportsbook.viewModels.SelectionViewModel

internal class SelectionAddToBetSlipHandler(val viewHolder: EventHeaderViewHolder) : Function4<Int, SelectionViewModel, PromotionMarketUiModel, BetSelection, Unit> {
    override fun invoke(element: Int, selection: SelectionViewModel, promotionMarketUiModel: PromotionMarketUiModel, addToBetSlipAnalytics: BetSelection) {
        // Only the selection and the BetSelection are used; the index and the promotion market
        // model are not, and the third argument is null.
        viewHolder.listener.trackImpression(selection, addToBetSlipAnalytics, null)
    }

}
