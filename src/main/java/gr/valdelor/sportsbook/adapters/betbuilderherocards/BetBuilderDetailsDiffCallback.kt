/*
 * Tells DiffUtil that two promotion market lines are the same row when both market name and
 * selection name match. Such a row is rebound only when the two models differ by equals.
 */
package gr.valdelor.sportsbook.adapters.betbuilderherocards

import androidx.recyclerview.widget.DiffUtil
import gr.valdelor.sportsbook.promotionmarkets.model.PromotionMarketLineUiModel

class BetBuilderDetailsDiffCallback : DiffUtil.ItemCallback<PromotionMarketLineUiModel>() {
    override fun areItemsTheSame(oldItem: PromotionMarketLineUiModel, newItem: PromotionMarketLineUiModel): Boolean {
        return oldItem.marketName == newItem.marketName && (oldItem.selectionName == newItem.selectionName)
    }

    override fun areContentsTheSame(oldItem: PromotionMarketLineUiModel, newItem: PromotionMarketLineUiModel): Boolean {
        return oldItem.equals(newItem)
    }
}
