/*
 * Click callback for an offer card in the filtered list: it first reports an item-click analytics
 * event built from the card, its section id and its position, then dispatches the card's own
 * action, both through the same onEvent sink.
 */
package ralmeTec.ui.composables.filteredTabsList;

import dashboard.domain.models.common.OfferCardModel;

import ralmeTec.domain.model.all.DashboardSection.FilteredSection.FilteredOffer;
import ralmeTec.ui.DashboardEvent;
import ralmeTec.ui.analytics.AnalyticsMappersKt;
import ralmeTec.ui.analytics.MyDashboardAnalytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AnalyticsClickHandler implements Function0 {
    public final OfferCardModel context;
    public final Function1 onEvent;
    /**
     * Position of the card within its list, carried into the analytics payload.
     */
    public final int position;
    public final FilteredOffer sectionItem;

    public AnalyticsClickHandler(Function1 function1, OfferCardModel offerCardModel2, FilteredOffer filteredOffer, int i) {
        this.onEvent = function1;
        this.context = offerCardModel2;
        this.sectionItem = filteredOffer;
        this.position = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        String str = this.sectionItem.sectionId2;
        DashboardEvent.TriggerAnalyticsEvent triggerAnalyticsEvent = new DashboardEvent.TriggerAnalyticsEvent(MyDashboardAnalytics.ItemAnalytics.ItemAnalyticsFactory.createItemClick(AnalyticsMappersKt.fromRewardGroup(this.context, str, this.position)));
        this.onEvent.invoke(triggerAnalyticsEvent);
        // Dispatched second; swapping the two calls would change the order in which onEvent
        // receives them.
        this.onEvent.invoke(new DashboardEvent.OnAction(this.context.actionModel));
        return Unit.INSTANCE;
    }
}
