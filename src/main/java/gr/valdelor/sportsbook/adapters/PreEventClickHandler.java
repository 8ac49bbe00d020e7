/*
 * A six-argument click callback for the special-bets list. It casts the arguments to three
 * strings, a flag, a zero-based index and one more string, and passes the first four to the
 * adapter's tracking listener when one is set. It then always sends a tab-click analytics event
 * through commonHelper.
 */
package gr.valdelor.sportsbook.adapters;

import common.helpers.AnalyticsEventListener;

import gr.valdelor.sportsbook.analytics.TabClickAnalyticsEvent;
import gr.valdelor.sportsbook.models.AnalyticsEventDto;

import kotlin.Unit;
import kotlin.jvm.functions.Function6;

/**
 * Forwards pre-event list clicks to [BaseSelectionAdapter.TrackingListener] and logs a Smart Picks event.
 */
public final class PreEventClickHandler implements Function6 {
    public final SpecialBetsAdapter handler;

    public PreEventClickHandler(SpecialBetsAdapter specialBetsAdapter) {
        this.handler = specialBetsAdapter;
    }

    @Override // kotlin.jvm.functions.Function6
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        BaseSelectionAdapter.TrackingListener trackingListener;
        String str = (String) obj;
        String str2 = (String) obj2;
        String str3 = (String) obj3;
        boolean booleanValue = ((Boolean) obj4).booleanValue();
        int intValue = ((Integer) obj5).intValue();
        String str4 = (String) obj6;
        BaseSelectionAdapter specialBetsAdapter = this.handler;
        trackingListener = specialBetsAdapter.trackingListener;
        if (trackingListener != null) {
            trackingListener.trackSelection(str, str2, "", str3, booleanValue, null, null);
        }
        AnalyticsEventListener analyticsEventListener = specialBetsAdapter.commonHelper;
        // The index is made one-based for the event, so the first item (0) is reported as "1"; the
        // second string argument is also placed in the DTO and the last one goes to buildFromDto.
        analyticsEventListener.onEvent(TabClickAnalyticsEvent.Companion.buildFromDto(TabClickAnalyticsEvent.Companion, new AnalyticsEventDto("PreEventClicks", "Pre Event Clicks", "Highlights", String.valueOf(intValue + 1), "Smart Picks", str2, null, 64, null), str4, null, null, null, 124));
        return Unit.INSTANCE;
    }
}
