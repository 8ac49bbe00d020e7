/*
 * Defines sportsbook mission analytics events as a sealed hierarchy. The base init gives every
 * subclass the same event name, category and page type. That init runs before each subclass's
 * init, so subclasses add their own label and mission keys on top of these. Each subclass nests an
 * AnalyticsAction enum that lists the action texts for its screen.
 */
package common.helpers.analytics.missions

import com.selrinix.analytics.model.AnalyticsEvent

sealed class SbMissionsAnalytics: AnalyticsEvent() {

    init {
        eventName = EventValueConstants.EVENT_NAME.value
        properties.putString("event_category", EventValueConstants.EVENT_CATEGORY.value)
        properties.putString("pageType", EventValueConstants.PAGE_TYPE.value)
    }

    /**
     * missionId must be non-null, because the !! in init throws NullPointerException on null. The
     * id is written as an integer and the name as a string.
     */
    class ProgressDialogAnalytics(missionName: String, missionId: Int?): SbMissionsAnalytics() {
        init {
            properties.run {
                putString("event_label", EventLabel.PROGRESS_DIALOG.value)
                putString(EventKeyConstants.MISSION_NAME.value, missionName)
                putInteger(missionId!!, EventKeyConstants.MISSION_ID.value)
            }
        }

        enum class AnalyticsAction(val value: String) {
            LEARN_MORE("Learn more"),
            CLOSE("Close button")
        }
    }

    /**
     * Adds no keys beyond the base name, category and page type. Its AnalyticsAction values name
     * the controls on the mission details page.
     */
    class DetailsAnalytics: SbMissionsAnalytics() {
        enum class AnalyticsAction(val value: String) {
            EVENT_PILL("Event Pill"),
            BETS_EXPAND_COLLAPSE("Bets Expand / Collapse"),
            OPT_IN_BUTTON("Opt-in button"),
            PLAY_BUTTON("Play button"),
            TERMS_EXPAND("T&Cs expand"),
            TERMS_COLLAPSE("T&Cs collapse"),
            CLOSE("Close Mission Details Page"),
        }
    }

    /**
     * Adds the homepage events label to the base keys.
     */
    class HomeMissionAnalytics: SbMissionsAnalytics() {
        init {
            properties.putString("event_label", EventLabel.HOMEPAGE_MISSIONS.value)
        }

        enum class AnalyticsAction(val value: String) {
            HOW_TO_PLAY("How to play"),
            TERMS("Terms & Conditions"),
            HISTORY_TAB("My History tab"),
            MISSION_DETAILS("Open SB Mission Page"),
        }
    }

    /**
     * Like HomeMissionAnalytics, but labelled as the history tab.
     */
    class HomeHistoryAnalytics: SbMissionsAnalytics() {
        init {
            properties.putString("event_label", EventLabel.HOMEPAGE_HISTORY.value)
        }

        enum class AnalyticsAction(val value: String) {
            MISSIONS_TAB("Missions tab"),
            MISSION_DETAILS("Open settled Mission"),
        }
    }

    class OptInDialogAnalytics: SbMissionsAnalytics() {
        enum class AnalyticsAction(val value: String) {
            OPEN_DIALOG("Opt-in pop up opens"),
            CLOSE_DIALOG("Opt-in pop up close"),
            CONTINUE_WITHOUT_OPT_IN("Continue without opt-in"),
            CONTINUE_WITH_OPT_IN("Opt-in button"),
        }
    }

    /**
     * Values that the base init writes into every event in this hierarchy.
     */
    enum class EventValueConstants(val value: String) {
        EVENT_NAME("SportsbookMissions"),
        EVENT_CATEGORY("Sportsbook Missions"),
        PAGE_TYPE("Offer Page")
    }

    enum class EventLabel(val value: String) {
        HOMEPAGE_MISSIONS("Homepage events"),
        HOMEPAGE_HISTORY("My History tab"),
        DETAILS("Mission Details"),
        PROGRESS_DIALOG("Placed bet info message"),
        OPT_IN_DIALOG("Opt-in pop up"),
    }

    /**
     * Key names for the mission name and id, written by ProgressDialogAnalytics.
     */
    enum class EventKeyConstants(val value: String) {
        MISSION_NAME("missionsName"),
        MISSION_ID("missionId")
    }
}
