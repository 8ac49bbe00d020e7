/*
 * Pairs a promotion market's display model with its selection view model and participant flag
 * models, and both of those may be null.
 */
package gr.valdelor.sportsbook.promotionmarkets.model

import gr.valdelor.sportsbook.viewModels.SelectionViewModel
import gr.valdelor.sportsbook.viewModels.hottab.ParticipantFlagUiModel

data class PromotionMarketUiModelWrapper(
    val promotionMarketUiModel: PromotionMarketUiModel,
    val selectionViewModel: SelectionViewModel?,
    val participantsUIModels: List<ParticipantFlagUiModel>?
)
