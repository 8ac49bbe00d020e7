/*
 * Gathers the state of one offer page: its id and URLs, top section, list items, action button,
 * participation type, navigation target and pending-action flag.
 */
package prireNia.domain.models

import arch.navigation_actions.utils.panel.PanelData
import arch.navigation_actions.utils.panel.PanelType
import com.selrinix.utils.recyclerview.RecyclerItemDiff
import ralmeTec.domain.model.OfferActionType

/**
 * Every field has a default, so an empty constructor call gives a placeholder page: offerId -1,
 * blank strings, no action type, a panel of PanelType.NONE and a visible action button.
 */
data class UnifiedOfferPageModel(
    val offerId: Int = -1,
    val shareUrl: String = "",
    val topSectionData: UnifiedOfferTopSectionModel = UnifiedOfferTopSectionModel(),
    val offerItems: List<RecyclerItemDiff> = emptyList(),
    val actionButtonModel: UnifiedOfferActionButtonModel = UnifiedOfferActionButtonModel(),
    val participateType: UnifiedOfferParticipateType = UnifiedOfferParticipateType.NONE,
    val postUrl: String = "",
    val navigationUrl: String = "",
    val navigationPanelData: PanelData = PanelData(PanelType.NONE),
    val actionType: OfferActionType? = null,
    val actionButtonLabel: String = "",
    val offerProduct: String = "",
    val pendingParticipationAction: Boolean = false,
    val isActionButtonVisible: Boolean = true,
)
