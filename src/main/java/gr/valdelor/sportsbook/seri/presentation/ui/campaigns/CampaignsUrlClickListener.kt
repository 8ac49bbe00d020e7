/*
 * Sends each link URL clicked in text to the view model's one-shot urlEvent.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.campaigns

import common.widgets.UrlLinkMovementMethod

class CampaignsUrlClickListener(
    private val fragment: CampaignsFragment
) : UrlLinkMovementMethod() {
    override fun onUrlClicked(url: String) {
        fragment.viewModel.urlEvent.value = url
    }
}
