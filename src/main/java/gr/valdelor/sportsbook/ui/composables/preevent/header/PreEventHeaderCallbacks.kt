package gr.valdelor.sportsbook.ui.composables.preevent.header

import gr.valdelor.sportsbook.models.ParticipantDto
import gr.valdelor.sportsbook.models.eventFilters.SubTabFilterParentTab
import gr.valdelor.sportsbook.models.eventFilters.SubTabFilterSectionModel
import gr.valdelor.sportsbook.promotionmarkets.model.PromotionMarketUiModel
import gr.valdelor.sportsbook.viewModels.OfferItem
import gr.valdelor.sportsbook.viewModels.SelectionViewModel
import common.interfaces.BetSelection
import com.selrinix.sportsbook.selection.model.SelectionUiData

/**
 * Groups the user-interaction callbacks of the pre-event header.
 */
data class PreEventHeaderCallbacks(
    val onLeagueHolderClicked: () -> Unit,
    val onChatClick: () -> Unit,
    val onParticipantClicked: (ParticipantDto) -> Unit,
    val onHeaderOfferClick: () -> Unit,
    val onBoosterBadgeClick: () -> Unit,
    val onSelectionClicked: (SelectionUiData) -> Unit,
    val onBbBoostReadMoreClicked: (Long) -> Unit,
    val onPromoSelectionToggle: (
        position: Int,
        selVm: SelectionViewModel,
        market: PromotionMarketUiModel,
        selection: BetSelection
    ) -> Unit,
    val onBetBuilderCheckedChange: (Boolean) -> Unit,
    val onBetBuilderInfoClick: () -> Unit,
    val onMainFilterClicked: (String) -> Unit,
    val onExpandCollapseAllClicked: () -> Unit,
    val onPromoBannerClicked: () -> Unit,
    val onTutorialClick: (OfferItem) -> Unit,
    val onTabClicked: (SubTabFilterParentTab) -> Unit,
    val onSectionClicked: (SubTabFilterSectionModel) -> Unit,
    val onFiltersScrollReset: () -> Unit,
)
