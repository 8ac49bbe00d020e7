/*
 * Forwards a tapped reward tooltip to the fragment's view model, which emits it as a one-item
 * pop-up event.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.past_campaigns

import gr.valdelor.sportsbook.seri.domain.campaigns.list.ToolTipInfo

class RewardTooltipClickHandler(private val fragment: PastCampaignsFragment): (ToolTipInfo) -> Unit {
    override fun invoke(tooltipInfo: ToolTipInfo) {
        val viewModel = fragment.viewModel
        viewModel.displayRewardPopUp(tooltipInfo)
    }

}
