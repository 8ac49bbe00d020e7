/*
 * Holds what one acca card displays: title, accent and odds texts, selections, an optional bonus
 * offer and the add-to-betslip button model.
 */
package gr.valdelor.sportsbook.acca.presentation.model

import com.selrinix.sportsbook.model.triggerpoint.TriggerPoint
import com.selrinix.ui.utils.UiText
import gr.valdelor.sportsbook.viewModels.PreEventOffersUIModel

data class AccaUIModel(
    val cardType: String,
    val configKey: String,
    val cardTitle: UiText = UiText.EmptyText,
    val accentText: String,
    val hasAccaBonus: Boolean = false,
    val accaBonusOfferUIModel: PreEventOffersUIModel? = null,
    val isMultiSport: Boolean,
    val selections: List<AccaSelectionUIModel>,
    val totalOddsText: String,
    val totalBetCountText: UiText? = null,
    val addToBetSlipButtonUIModel: AddToBetSlipButtonUIModel,
    val expandVertically: Boolean = true,
    val subOrigin: TriggerPoint? = null,
) {
    /**
     * Built once from selections when the model is created; duplicate selection ids collapse, so
     * this set can be smaller than selections.
     */
    val selectionIds: Set<String> = selections.map { it.selectionId }.toSet()
}
