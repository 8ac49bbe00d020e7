/*
 * Handles a click on one reward item. invoke sends three events through onEvent in a fixed order:
 * an analytics click event built from the reward, the section id and the index, then a refetch
 * request for the section, then the reward's own click actions. It returns Unit.
 */
package ralmeTec.ui.composables.rewardsList;

import ralmeTec.domain.model.all.DashboardSection;
import ralmeTec.domain.model.all.MyDashboardRewardsSliderItemModel;
import ralmeTec.ui.DashboardEvent;
import ralmeTec.ui.analytics.AnalyticsMappersKt;
import ralmeTec.ui.analytics.MyDashboardAnalytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RewardsItemClickAction implements Function0 {
    public final Function1 onEvent;
    public final MyDashboardRewardsSliderItemModel reward;
    public final DashboardSection.RewardsList rewardDetails;
    /**
     * Position of the item, passed only to the analytics mapper together with the section id.
     */
    public final int index;

    public RewardsItemClickAction(Function1 onEvent, MyDashboardRewardsSliderItemModel reward,
            DashboardSection.RewardsList rewardDetails, int index) {
        this.onEvent = onEvent;
        this.reward = reward;
        this.rewardDetails = rewardDetails;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Only the section id of rewardDetails is read, and only for the analytics event.
        String str = this.rewardDetails.sectionId;
        MyDashboardRewardsSliderItemModel myDashboardRewardsSliderItemModel = this.reward;
        DashboardEvent.TriggerAnalyticsEvent analyticsEvent = new DashboardEvent.TriggerAnalyticsEvent(
                MyDashboardAnalytics.ItemAnalytics.ItemAnalyticsFactory.createItemClick(
                        AnalyticsMappersKt.fromOffer(myDashboardRewardsSliderItemModel, str, this.index)));
        Function1 function1 = this.onEvent;
        // Analytics goes out before the refetch and before the click actions, so a handler of the
        // later events sees the click already reported.
        function1.invoke(analyticsEvent);
        function1.invoke(new DashboardEvent.SetRefetchMARSection());
        function1.invoke(new DashboardEvent.HandleActiveRewardActions(myDashboardRewardsSliderItemModel.getOnClickActions()));
        return Unit.INSTANCE;
    }
}
