/*
 * Holds the source data for the pre-event top section: the event, optional offers and theming
 * models, smart pick cards, and whether promo markets should be shown.
 */
package gr.valdelor.sportsbook.ui.composables.preevent.header.model

import com.selrinix.sportsbook.smartpicks.presentation.model.SmartPickCardUiModel
import gr.valdelor.sportsbook.models.events.EventDto
import gr.valdelor.sportsbook.viewModels.PreEventOffersUIModel
import gr.valdelor.sportsbook.viewModels.theming.PreEventThemingUiModel

data class PreEventTopSectionInput(
    val event: EventDto,
    val preEventOffersUIModel: PreEventOffersUIModel?,
    val headerTheming: PreEventThemingUiModel?,
    val smartPickCards: List<SmartPickCardUiModel>,
    val showPromoMarkets: Boolean,
)
