package prireNia.ui.adapter

import arch.navigation_actions.NavigationAction
import common.models.rewards.domain.offer.OfferCardModel

/**
 * Holds the offer page's adapter callbacks; [prireNia.ui.OfferPageActionListener] implements them
 * and [OfferCardViewHolder][prireNia.ui.viewholder.OfferCardViewHolder] calls them.
 */
class UnifiedOfferPageAdapter {
    interface OfferActionListener {
        fun onGameClick(navigationAction: NavigationAction)

        fun onOpenSuggestedGamesClick()

        fun changeActionButtonVisibility(isVisible: Boolean)

        fun onOfferClick(offerCardModel: OfferCardModel, offerPosition: Int)

        fun stopTimerTick()

        fun onOfferLongClick(offerCardModel: OfferCardModel, offerPosition: Int)
    }
}
