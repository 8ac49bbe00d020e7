/*
 * Forwards a click on a promotion market's odds view to the row holder's selection toggle. It
 * passes the odds view's root, the current selection, and analytics built from the promotion
 * market's label, its model and that selection.
 */
package gr.valdelor.sportsbook.viewholders.betbuilderherocards

import android.view.View
import common.interfaces.PromotionSelectionAnalytics
import gr.valdelor.sportsbook.databinding.SelectionOddsBinding
import gr.valdelor.sportsbook.promotionmarkets.model.PromotionMarketUiModelWrapper

class HeroCardClickListener(
    val heroCardsViewHolder: BetBuilderHeroCardsListViewHolder,
    val binding: SelectionOddsBinding,
    val promotionMarket: PromotionMarketUiModelWrapper
) : View.OnClickListener {
    override fun onClick(view: View) {
        // With no selection bound yet, the click is dropped.
        val item = heroCardsViewHolder.viewModel ?: return
        heroCardsViewHolder.onSelectionToggle.invoke(
            binding.root,
            item,
            PromotionSelectionAnalytics(
                promotionMarket.promotionMarketUiModel.analyticsEventLabel,
                promotionMarket.promotionMarketUiModel,
                item
            )
        )
    }
}
