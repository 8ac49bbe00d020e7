/*
 * Sealed set of user and screen inputs: clicks on close, back, action button, links, share, games
 * and offers, plus timer stop, visibility changes and an analytics view event. Parameterless cases
 * are data objects and the rest are data classes holding their payload.
 */
package prireNia.ui.viewmodel

import arch.navigation_actions.NavigationAction
import com.selrinix.mvi.MviState
import common.models.rewards.domain.error.MyDashboardErrorActionType
import common.models.rewards.domain.offer.OfferCardModel

sealed class UiEvent : MviState {
    data object OnCloseClick : UiEvent()
    data object OnBackClick : UiEvent()
    data object StopTimerTick : UiEvent()
    data object OnActionButtonClick : UiEvent()
    data object OnOpenParticipatingGamesClick : UiEvent()

    data class ChangeActionButtonVisibility(
        val isVisible: Boolean,
    ) : UiEvent()

    data class OnErrorActionClick(
        val errorType: MyDashboardErrorActionType,
    ) : UiEvent()

    data class OnLinkClick(
        val url: String,
    ) : UiEvent()

    data class OnShareUrlClick(
        val url: String,
        val title: String,
    ) : UiEvent()

    data class OnGameClick(
        val navigationAction: NavigationAction,
    ) : UiEvent()

    data class OnOfferClick(
        val offerCardModel: OfferCardModel,
        val position: Int,
    ) : UiEvent()

    data class SendSimilarOfferViewGAEvent(
        val offerCardModel: OfferCardModel,
        val position: Int,
    ) : UiEvent()

    /**
     * Plain class, unlike the other subtypes: it has no fields and does not override equals, so
     * two EmptyEvent instances never compare equal.
     */
    class EmptyEvent : UiEvent()
}
