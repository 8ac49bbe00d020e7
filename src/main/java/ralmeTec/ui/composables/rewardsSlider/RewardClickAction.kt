/*
 * Handles a tap on a reward card as a function object. Invoking it sends three events through
 * onEvent in this order: a click analytics event built from the item, section id and index; a
 * request to refetch the section; and the item's own click actions.
 */
package ralmeTec.ui.composables.rewardsSlider

import ralmeTec.domain.model.all.DashboardSection
import ralmeTec.domain.model.all.MyDashboardRewardsSliderItemModel
import ralmeTec.ui.DashboardEvent
import ralmeTec.ui.analytics.MyDashboardAnalytics
import ralmeTec.ui.analytics.fromOffer

internal class RewardClickAction(
    private val onEvent: (DashboardEvent) -> Unit,
    private val model: DashboardSection.RewardsSlider,
    private val item: MyDashboardRewardsSliderItemModel,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        val analyticsEvent =
            MyDashboardAnalytics.ItemAnalytics.ItemAnalyticsFactory.createItemClick(
                item.fromOffer(
                    model.sectionId, index
                )
            )

        onEvent(DashboardEvent.TriggerAnalyticsEvent(analyticsEvent))
        onEvent(DashboardEvent.SetRefetchMARSection())
        onEvent(DashboardEvent.HandleActiveRewardActions(item.onClickActions))
    }
}
