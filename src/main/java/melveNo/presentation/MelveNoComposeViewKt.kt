/*
 * Two ComposeView helpers that either hide the view and dispose its composition when there is
 * nothing to show, or set badge content and make the view visible.
 */
package melveNo.presentation

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.selrinix.sportsbook.market.offers.MarketOfferType
import common.helpers.extensions.makeGone
import common.helpers.extensions.makeVisible
import gr.valdelor.sportsbook.homepage.topevents.ui.composable.PageActionCallback

fun ComposeView.setComposeContent(
    showContent: Boolean,
    showBadges: Boolean,
    showSuperOdds: Boolean = false,
    pageActionCallback: PageActionCallback? = null,
    onSuperOddsClick: (() -> Unit)? = null
) {
    // The view is hidden only when all three flags are false; showSuperOdds alone still composes.
    if (!showContent && !showSuperOdds && !showBadges) {
        disposeComposition()
        makeGone()
        return
    }

    // Set before setContent so the composition is released when the view detaches or a
    // RecyclerView pool releases it.
    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)
    setContent {
        // showContent is passed as showBadges, and showBadges is passed as showRakeBackBadge.
        MarketOfferBadgesContent(
            showBadges = showContent,
            pageActionCallback = pageActionCallback,
            showSuperOdds = showSuperOdds,
            showRakeBackBadge = showBadges,
            onSuperOddsClick = onSuperOddsClick
        )
    }
    makeVisible()
}

fun ComposeView.setOfferContent(offer: MarketOfferType?, sportCode: String?) {
    if (offer == null) {
        disposeComposition()
        makeGone()
        return
    }

    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)
    setContent {
        MarketOfferBadge(
            offer = offer,
            sportCode = sportCode
        )
    }
    makeVisible()
}
