/*
 * Handles a campaign click by storing the tapped view in the fragment's sharedElementView, then
 * asking the fragment's view model to navigate by campaign type.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.past_campaigns

import android.view.View
import gr.valdelor.sportsbook.seri.domain.campaigns.list.CampaignDetails

class CampaignClickHandler(private val fragment: PastCampaignsFragment):(CampaignDetails, View) -> Unit {
    override fun invoke(campaign: CampaignDetails, transitionView: View) {
        fragment.sharedElementView = transitionView
        val viewModel = fragment.viewModel
        viewModel.navigateToCampaign(campaign)
    }
}
