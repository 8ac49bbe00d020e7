package prireNia.ui

import arch.navigation_actions.NavigationAction
import common.models.rewards.domain.offer.OfferCardModel
import prireNia.ui.adapter.UnifiedOfferPageAdapter
import prireNia.ui.viewmodel.UnifiedOfferPageEvent

/**
 * Turns adapter callbacks into view-model events. Long click sends OnOfferClick, while a plain
 * click sends the similar-offer analytics event.
 */
class OfferPageActionListener(private val fragment: UnifiedOfferPageFragment) : UnifiedOfferPageAdapter.OfferActionListener {
    override fun onGameClick(navigationAction: NavigationAction) {
        // Reads the fragment's view model on each call, so this works only while the fragment is
        // attached.
        fragment.viewModel.sendEvent(UnifiedOfferPageEvent.OnGameClick(navigationAction))
    }

    override fun onOpenSuggestedGamesClick() {
        fragment.viewModel.sendEvent(UnifiedOfferPageEvent.OnOpenParticipatingGamesClick)
    }

    override fun changeActionButtonVisibility(isVisible: Boolean) {
        fragment.viewModel.sendEvent(UnifiedOfferPageEvent.ChangeActionButtonVisibility(isVisible))
    }

    override fun onOfferClick(offerCardModel: OfferCardModel, offerPosition: Int) {
        fragment.viewModel.sendEvent(UnifiedOfferPageEvent.SendSimilarOfferViewGAEvent(offerCardModel, offerPosition))
    }

    override fun stopTimerTick() {
        fragment.viewModel.sendEvent(UnifiedOfferPageEvent.StopTimerTick)
    }

    override fun onOfferLongClick(offerCardModel: OfferCardModel, offerPosition: Int) {
        fragment.viewModel.sendEvent(UnifiedOfferPageEvent.OnOfferClick(offerCardModel, offerPosition))
    }
}
