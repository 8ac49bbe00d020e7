/*
 * Defines four fixed tournament analytics events: widget, lobby section, homepage and event page.
 * Each subclass constructor sets the event name and stores the matching category under the
 * "event_category" property key. Both values come from the paired Name and Category constants in
 * CasinoTournamentsAnalyticsEnums, so a new event needs a matching pair.
 */
package common.helpers.analytics.casinoTournaments;

import com.selrinix.analytics.model.AnalyticsEvent;

public abstract class CasinoTournamentsAnalytics extends AnalyticsEvent {

    public static final class Widget extends CasinoTournamentsAnalytics {
        public Widget() {
            setEventName(CasinoTournamentsAnalyticsEnums.Name.WIDGET_NAME.getValue());
            // Every subclass writes its category to this same key, so a single property lookup
            // finds the category for any of the four events.
            getProperties().getValues().put("event_category", CasinoTournamentsAnalyticsEnums.Category.WIDGET_CATEGORY.getValue());
        }
    }

    public static final class LobbySection extends CasinoTournamentsAnalytics {
        public LobbySection() {
            setEventName(CasinoTournamentsAnalyticsEnums.Name.LOBBY_SECTION_NAME.getValue());
            getProperties().getValues().put("event_category", CasinoTournamentsAnalyticsEnums.Category.LOBBY_SECTION_CATEGORY.getValue());
        }
    }

    public static final class Homepage extends CasinoTournamentsAnalytics {
        public Homepage() {
            setEventName(CasinoTournamentsAnalyticsEnums.Name.HOMEPAGE_NAME.getValue());
            getProperties().getValues().put("event_category", CasinoTournamentsAnalyticsEnums.Category.HOMEPAGE_CATEGORY.getValue());
        }
    }

    /**
     * Despite its name, this class uses the EVENT_PAGE name and category constants, just as the
     * other three use their own pair.
     */
    public static final class EventPage2 extends CasinoTournamentsAnalytics {
        public EventPage2() {
            setEventName(CasinoTournamentsAnalyticsEnums.Name.EVENT_PAGE_NAME.getValue());
            getProperties().getValues().put("event_category", CasinoTournamentsAnalyticsEnums.Category.EVENT_PAGE_CATEGORY.getValue());
        }
    }
}
