/*
 * Turns each callback from the offer list adapter into a UiEvent (imported under the alias
 * UnifiedOfferPageEvent) and passes it to the fragment's viewModel through onEvent. The listener
 * keeps no state, and all handling happens in the view model.
 */
package prireNia.ui

import arch.navigation_actions.NavigationAction
import common.models.rewards.domain.offer.OfferCardModel
import prireNia.ui.adapter.UnifiedOfferPageAdapter
import prireNia.ui.viewmodel.UiEvent as UnifiedOfferPageEvent

class OfferPageActionListener(private val fragment: UnifiedOfferPageFragment) : UnifiedOfferPageAdapter.OfferActionListener {
    override fun onGameClick(navigationAction: NavigationAction) {
        fragment.viewModel.onEvent(UnifiedOfferPageEvent.OnGameClick(navigationAction))
    }

    override fun onOpenSuggestedGamesClick() {
        fragment.viewModel.onEvent(UnifiedOfferPageEvent.OnOpenParticipatingGamesClick)
    }

    override fun changeActionButtonVisibility(isVisible: Boolean) {
        fragment.viewModel.onEvent(UnifiedOfferPageEvent.ChangeActionButtonVisibility(isVisible))
    }

    /**
     * A plain tap sends the similar-offer view analytics event with the card and its position. The
     * long-press handler below is the one that sends OnOfferClick.
     */
    override fun onOfferClick(offerCardModel: OfferCardModel, offerPosition: Int) {
        fragment.viewModel.onEvent(UnifiedOfferPageEvent.SendSimilarOfferViewGAEvent(offerCardModel, offerPosition))
    }

    override fun stopTimerTick() {
        fragment.viewModel.onEvent(UnifiedOfferPageEvent.StopTimerTick)
    }

    override fun onOfferLongClick(offerCardModel: OfferCardModel, offerPosition: Int) {
        fragment.viewModel.onEvent(UnifiedOfferPageEvent.OnOfferClick(offerCardModel, offerPosition))
    }
}
