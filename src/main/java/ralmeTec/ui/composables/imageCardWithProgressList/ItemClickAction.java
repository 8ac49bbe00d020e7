/*
 * Handles a click on one offer card in an image-card-with-progress list section. Each invoke sends
 * two events through the same onClick callback: first an analytics event built from the item's
 * data, the section id and the card's index, then an OnAction event carrying the item's action
 * model. All four values are fixed at construction, so every invocation resends the same pair.
 */
package ralmeTec.ui.composables.imageCardWithProgressList;

import ralmeTec.domain.model.all.DashboardSection;
import ralmeTec.domain.model.all.MyDashboardOfferWithProgressModel;
import ralmeTec.ui.DashboardEvent;
import ralmeTec.ui.analytics.AnalyticsMappersKt;
import ralmeTec.ui.analytics.MyDashboardAnalytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ItemClickAction implements Function0 {
    public final MyDashboardOfferWithProgressModel item;

    public final DashboardSection.ImageCardWithProgressList section;
    public final Function1 onClick;
    public final int index;

    public ItemClickAction(Function1 onClick, MyDashboardOfferWithProgressModel item, DashboardSection.ImageCardWithProgressList section, int index) {
        this.onClick = onClick;
        this.item = item;
        this.section = section;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // The section id and index record where the card sat; fromReward combines them with the
        // item's data.
        String sectionId = this.section.sectionId8;
        MyDashboardOfferWithProgressModel myDashboardOfferWithProgressModel = this.item;
        int position = this.index;
        DashboardEvent.TriggerAnalyticsEvent analyticsEvent = new DashboardEvent.TriggerAnalyticsEvent(
                MyDashboardAnalytics.ItemAnalytics.ItemAnalyticsFactory.createDisplayCardClick(
                        AnalyticsMappersKt.fromReward(myDashboardOfferWithProgressModel.data, sectionId, position)));
        Function1 onClickHandler = this.onClick;
        // The order is fixed: onClick receives the analytics event before the action event.
        onClickHandler.invoke(analyticsEvent);
        onClickHandler.invoke(new DashboardEvent.OnAction(myDashboardOfferWithProgressModel.actionModel));
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
