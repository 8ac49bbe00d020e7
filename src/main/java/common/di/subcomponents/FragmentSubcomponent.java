package common.di.subcomponents;

import common.activities.UnifiedOffersActivity;
import gr.valdelor.sportsbook.activities.LiveScheduleActivity;
import gr.valdelor.sportsbook.activities.SbActivity;
import gr.valdelor.sportsbook.appwidgets.LiveCalendarProvider;
import gr.valdelor.sportsbook.appwidgets.TopEventsProvider;

/**
 * The injector of a screen (or a widget's broadcast): fills the injected fields of the object it
 * is given.
 */
public interface FragmentSubcomponent {
    void inject(SbActivity activity);

    void inject(UnifiedOffersActivity activity);

    void inject(LiveScheduleActivity activity);

    void injectTopEventsProvider(TopEventsProvider provider);

    void injectLiveCalendarProvider(LiveCalendarProvider provider);
}
