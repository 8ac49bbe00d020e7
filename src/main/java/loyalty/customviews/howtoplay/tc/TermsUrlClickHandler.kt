/*
 * Handles link taps in the terms body by sending the URL to the view model as a deep-link intent.
 * Nothing happens when either listener is null.
 */
package loyalty.customviews.howtoplay.tc

import common.widgets.UrlLinkMovementMethod
import loyalty.customviews.howtoplay.HowToPlayView
import loyalty.ui.LoyaltyIntent

class TermsUrlClickHandler(private val view: HowToPlayTermsView) : UrlLinkMovementMethod() {
    override fun onUrlClicked(url: String) {
        view.listener?.run {
            (b as HowToPlayView).listener?.run { fragment.viewModel.sendIntent(LoyaltyIntent.OnOpenDeepLinkUrl(url)) }
        }
    }
}
