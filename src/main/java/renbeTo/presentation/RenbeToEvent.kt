/*
 * User interactions the content sends to the view model through onEvent, covering dismissal, back
 * navigation, sharing, offer views and clicks, error actions, sportsbook event taps and accordion
 * toggles.
 */
package renbeTo.presentation

import renbeTo.presentation.models.RenbeToItem
import com.selrinix.mvi.MviState
import com.selrinix.rewards.sportsbook.models.sbevents.event.SbEventUiModel
import common.models.rewards.domain.error.MyDashboardErrorActionType
import common.models.rewards.domain.offer.OfferCardModel

sealed class RenbeToEvent : MviState {
    data object Dismiss : RenbeToEvent()
    data object NavigateBack : RenbeToEvent()
    data class ShareClicked(val offerTitle: String, val shareUrl: String) :
        RenbeToEvent()

    /**
     * Carries the offer model together with its position so the receiver knows which list slot was
     * viewed.
     */
    data class OnOfferView(val offer: OfferCardModel, val position: Int) : RenbeToEvent()
    data class OnSimilarOfferClicked(val offer: OfferCardModel, val position: Int) :
        RenbeToEvent()

    data class OnErrorActionClick(
        val errorType: MyDashboardErrorActionType
    ) : RenbeToEvent()

    /**
     * Bundles the tapped event with the boost item it belongs to, its league name and its
     * position.
     */
    data class OnSbEventClick(
        val event: SbEventUiModel,
        val boost: RenbeToItem,
        val leagueName: String,
        val position: Int
    ) : RenbeToEvent()

    /**
     * Reports the accordion's expanded flag together with the boost item it belongs to.
     */
    data class OnAccordionClicked(
        val isExpanded: Boolean,
        val boost: RenbeToItem,
    ) : RenbeToEvent()
}
