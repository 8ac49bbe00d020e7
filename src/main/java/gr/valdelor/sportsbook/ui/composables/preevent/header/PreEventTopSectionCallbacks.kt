/*
 * Bundles eight user-action handlers for the pre-event top section into one value, so a caller can
 * pass a single object down the header composables instead of separate lambdas.
 */
package gr.valdelor.sportsbook.ui.composables.preevent.header

import com.selrinix.sportsbook.selection.model.SelectionUiData
import common.interfaces.BetSelection
import gr.valdelor.sportsbook.models.ParticipantDto
import gr.valdelor.sportsbook.promotionmarkets.model.PromotionMarketUiModel
import common.helpers.SuccessCallback

/**
 * As a data class, equality compares the lambda references, so lambdas recreated on each
 * recomposition make two otherwise identical instances unequal.
 */
data class PreEventTopSectionCallbacks(
    val onLeagueHolderClicked: () -> Unit,
    val onChatClick: () -> Unit,
    val onParticipantClicked: (ParticipantDto) -> Unit,
    val onOfferBadgeClick: () -> Unit,
    val onBoosterBadgeClick: () -> Unit,
    val onSelectionClicked: (selection: SelectionUiData) -> Unit,
    val onBbBoostReadMoreClicked: (offerId: Long) -> Unit,
    val onPromoSelectionToggle: (
        promoId: Int,
        onSuccessCallback: SuccessCallback<*>,
        promotionMarketUiModel: PromotionMarketUiModel,
        selection: BetSelection
    ) -> Unit,
)
