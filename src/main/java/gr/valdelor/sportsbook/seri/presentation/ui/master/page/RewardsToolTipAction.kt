/*
 * Forwards a tapped rewards tooltip's info to the fragment's view model through
 * displayRewardsToolTipInfo.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page

import gr.valdelor.sportsbook.seri.domain.campaigns.list.ToolTipInfo

class RewardsToolTipAction(
    val fragment: MasterDetailsFragment
) : (ToolTipInfo) -> Unit {
    override fun invoke(toolTipInfo: ToolTipInfo) {
        val viewModel = fragment.viewModel
        viewModel.displayRewardsToolTipInfo(toolTipInfo)
    }
}
