/*
 * Holds the top section ready to draw: the event, its built UI model, a league background flag and
 * URL, booster badge visibility, an optional promo markets model and smart pick cards.
 */
package gr.valdelor.sportsbook.ui.composables.preevent.header.model

import com.selrinix.sportsbook.smartpicks.presentation.model.SmartPickCardUiModel
import gr.valdelor.sportsbook.models.events.EventDto
import gr.valdelor.sportsbook.promotionmarkets.model.PromotionMarketsListUiModel

data class PreEventTopSectionRender(
    val event: EventDto,
    val model: PreEventTopSectionUiModel,
    val hasLeagueBackground: Boolean,
    val leagueBackgroundUrl: String?,
    val isBoosterBadgeVisible: Boolean,
    val promoMarketsModel: PromotionMarketsListUiModel?,
    val smartPickCards: List<SmartPickCardUiModel>,
)
