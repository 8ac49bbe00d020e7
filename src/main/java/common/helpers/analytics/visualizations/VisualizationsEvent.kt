/*
 * Builds analytics events for the Visualizations area through a single factory instance exposed on
 * the companion object. Each factory method creates a fresh VisualizationsEvent, sets its
 * eventName and fills its properties bag with event_category, event_action and event_label plus
 * context fields. The methods differ in how they treat missing values: some skip a key, some write
 * an empty string. videoStreamEligibleAccess reuses screenRotation, and fromUniversalParams maps a
 * generic parameter map onto the same keys. No state is shared between calls and no call order is
 * required.
 */
package common.helpers.analytics.visualizations

import com.selrinix.analytics.model.AnalyticsEvent
import common.helpers.analytics.screenview.ScreenPage

class VisualizationsEvent : AnalyticsEvent() {
    companion object {
        @JvmField
        val factory = VisualizationsEventFactory()
    }

    class VisualizationsEventFactory {
        /**
         * Create a pre-stats open event.
         * - event_category: "Visualizations" (always)
         * - optional provider, sportType, event_name
         * - optional pageType
         */
        fun preStatsOpen(
            provider: String?,
            eventName: String?,
            eventPosition: String?,
            sportType: String?,
            matchType: String?,
            pageType: String?,
            selectedTab: String?,
            optionSelected: String?,
            clickOption: String?,
        ): VisualizationsEvent {
            // The four fixed keys below are always written, and isEventLive is always "no" for
            // this event.
            val event = VisualizationsEvent()
            event.eventName = "Visualizations"
            val p = event.properties
            p.putString("event_category", "Visualizations")
            p.putString("event_action", "Pre Stats")
            p.putString("event_label", "Pre Stats Open")
            p.putString("isEventLive", "no")
            // These six fields are skipped when null or empty. The last three are skipped only
            // when null, so an empty selectedTab is still written as "".
            if (!provider.isNullOrEmpty()) p.putString("provider", provider)
            if (!sportType.isNullOrEmpty()) p.putString("sportType", sportType)
            if (!eventName.isNullOrEmpty()) p.putString("event_name", eventName)
            if (!eventPosition.isNullOrEmpty()) p.putString("eventPosition", eventPosition)
            if (!matchType.isNullOrEmpty()) p.putString("matchType", matchType)
            if(!pageType.isNullOrEmpty()) p.putString("pageType", pageType)
            if(selectedTab!= null) p.putString("selectedTab", selectedTab)
            if (optionSelected != null) p.putString("optionSelected", optionSelected)
            if (clickOption != null) p.putString("clickOption", clickOption)
            return event
        }

        fun fromUniversalParams(params: MutableMap<String?, Any?>): VisualizationsEvent {
            // Working on a copy keeps the caller's map unchanged by the removals below.
            val tracking = params.toMutableMap() as MutableMap<String, Any?>
            
            val universalCategory = tracking.remove("universalCategory")?.toString()
            val universalAction = tracking.remove("universalAction")?.toString()
            val universalText = tracking.remove("universalText")?.toString()

            val event = VisualizationsEvent()
            // With no universalCategory, eventName falls back to "Visualizations" and no
            // event_category key is written at all.
            event.eventName = universalCategory ?: "Visualizations"
            
            val p = event.properties
            universalCategory?.let { p.putString("event_category", it) }
            universalAction?.let { p.putString("event_action", it) }
            universalText?.let { p.putString("event_label", it) }

            // Every key left after the three removals is copied as-is, including non-string
            // values. Because this runs last, a leftover key such as "event_label" would replace
            // the value set just above.
            p.values.putAll(tracking)

            return event
        }

        fun fromMatchSelection(
            action: String?,
            label: String?,
            optionSelected : String? = null,
            sportType: String?,
            playerTeams: String?,
            matchType: String?,
            loggedIn: Boolean?,
            pageType: String? = "",
            selectedTab: String? = null,
            eventPosition: String? = null,
        ): VisualizationsEvent {
            val event = VisualizationsEvent()
            event.eventName = "Visualizations"
            val p = event.properties
            p.putString("event_category", "Visualizations")
            p.putString("event_action", action)
            p.putString("event_label", label)

            // Null or empty inputs become "", so these five keys are present on every
            // match-selection event.
            p.putString("sportType", if (sportType.isNullOrEmpty()) "" else sportType)
            p.putString("playerTeams", if (playerTeams.isNullOrEmpty()) "" else playerTeams)
            p.putString("eventName", if (playerTeams.isNullOrEmpty()) "" else playerTeams)
            p.putString("matchType", if (matchType.isNullOrEmpty()) "" else matchType)
            p.putString("League", if (matchType.isNullOrEmpty()) "" else matchType)

            // A null loggedIn is reported the same as false.
            p.putString("loginStatus", if (loggedIn == true) "true" else "false")

            // clickOption is always written as "" for this event.
            p.putString("clickOption", "")
            
            // Unlike the optional keys below, pageType is always written. It defaults to "", but
            // an explicit null is passed straight to putString.
            p.putString("pageType", pageType)
            if(optionSelected!= null) p.putString("optionSelected", optionSelected)
            if (selectedTab != null) p.putString("selectedTab", selectedTab)
            if (eventPosition != null) p.putString("eventPosition", eventPosition)
            return event
        }

        fun screenRotation(
            label: String?,
            page: ScreenPage? = null,
            provider: Int?,
            clickOption: String? = null,
            playerTeams: String?,
            matchType: String?,
            sportType: String?,
            category: String = "Visualizations",
            action: String = "Stream",
        ): VisualizationsEvent {

            val event = VisualizationsEvent()
            event.eventName = "Visualizations"
            val p = event.properties
            p.putString("event_category", category)
            p.putString("event_action", action)
            p.putString("event_label", label)

            // The numeric provider is stored as text, so 7 becomes "7" and null becomes "".
            p.putString("provider", provider?.toString() ?: "")
            clickOption?.let { p.putString("clickOption", it) }
            p.putString("playerTeams", playerTeams ?: "")
            p.putString("matchType", matchType ?: "")
            p.putString("sportType", sportType ?: "")

            // pageType is added only when a page is supplied. Otherwise the key is absent rather
            // than empty.
            page?.let { p.putString("pageType", it.pageType) }
            return event
        }

        fun videoStreamEligibleAccess(
            provider: Int?,
            playerTeams: String?,
            matchType: String?,
            sportType: String?,
            iframe: Boolean,
        ): VisualizationsEvent {
            // Delegating to screenRotation keeps the default category "Visualizations" and action
            // "Stream", and passes no page, so these events carry no pageType.
            val clickOption = if (iframe) "iFrame" else "native"
            return screenRotation(
                provider = provider,
                playerTeams = playerTeams,
                matchType = matchType,
                sportType = sportType,
                clickOption = clickOption,
                label = "VideoStream Eligible User Access Attempt"
            )
        }
    }
}
