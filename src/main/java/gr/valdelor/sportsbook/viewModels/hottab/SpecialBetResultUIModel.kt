/*
 * Pairs a special-bets container with promotion cards as one list item. Emptiness is checked
 * across both parts, and diffing keys identity on the container alone.
 */
package gr.valdelor.sportsbook.viewModels.hottab

import com.selrinix.utils.recyclerview.RecyclerItemDiff
import gr.valdelor.sportsbook.promotionmarkets.model.PromotionMarketsListUiModel

data class SpecialBetResultUIModel(
    val specialBets: SpecialBetsContainerUIModel,
    val promoCards: List<PromotionMarketsListUiModel>,

) : RecyclerItemDiff {
    /**
     * True only when there are no promo cards and specialBetsList is null or empty, so a null list
     * counts as empty.
     */
    fun isEmpty(): Boolean {
        return specialBets.specialBetsList.isNullOrEmpty() && promoCards.isEmpty()
    }

    override fun equalsContent(obj: RecyclerItemDiff): Boolean {
        return obj is SpecialBetResultUIModel &&
                specialBets == obj.specialBets &&
                promoCards == obj.promoCards
    }

    /**
     * Identity uses only specialBets, so a change limited to promoCards gives the same item with
     * changed content.
     */
    override fun equalsItem(obj: RecyclerItemDiff): Boolean {
        return obj is SpecialBetResultUIModel && specialBets == obj.specialBets
    }
}
