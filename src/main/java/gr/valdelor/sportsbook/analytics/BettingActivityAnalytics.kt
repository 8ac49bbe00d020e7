/*
 * Builds sportsbook betting analytics events through two companion factory methods: one for adding
 * a selection to the bet slip, one for interactions under the Players category. Each method
 * creates a new event, sets its name and a fixed category, and fills the shared properties bag.
 * Nullable arguments are written only when non-null, and betBuilderToggle is always written.
 */
package gr.valdelor.sportsbook.analytics

import com.selrinix.analytics.model.AnalyticsEvent

internal class BettingActivityAnalytics : AnalyticsEvent() {
    companion object BettingActivityFactory {
        /**
         * Two values are fixed whatever the arguments: event_action is always "Add to Bet slip"
         * and selectedTab is always "Players". Some arguments go under other keys, such as
         * sportName as sportType and scheduledType as matchType.
         */
        fun createAddToBetslipEvent(
            optionSelected: String?,
            marketName: String?,
            marketSubcategory: String?,
            selectionName: String?,
            sportName: String?,
            scheduledType: String?,
            isBetBuilder: Boolean,
            pageType: String?,
            eventName: String?,
            selectionId: String?
        ): BettingActivityAnalytics {
            return BettingActivityAnalytics().apply {
                // The explicit this is needed because the eventName parameter shadows the event's
                // property here, so a bare eventName would name the parameter, which cannot be
                // assigned.
                this.eventName = "Betting Activity"

                properties.apply {
                    putString("event_category", "Betting Activity")
                    putString("event_action", "Add to Bet slip")

                    // Page context
                    putString("selectedTab", "Players")
                    optionSelected?.let { putString("optionSelected", it) }
                    marketName?.let { putString("marketName", it) }
                    marketSubcategory?.let { putString("marketSubcategory", it) }

                    // A true flag writes "on" and false writes "off", so this key is present on
                    // every event built here.
                    putString("betBuilderToggle", if (isBetBuilder) "on" else "off")
                    pageType?.let { putString("pageType", it) }
                    selectionName?.let { putString("selectionName", it) }
                    sportName?.let { putString("sportType", it) }
                    scheduledType?.let { putString("matchType", it) }
                    eventName?.let { putString("eventName", it) }

                    selectionId?.let { putString("selectionId", it) }
                }
            }
        }

        /**
         * isBetBuilder has no default but follows defaulted parameters, so a caller that skips any
         * of them must pass it by name. event_action and pageType come straight from the two
         * required strings. maxPriceOdd is written as playerCategory and tabName as
         * optionSelected.
         */
        fun createPlayersEvent(
            testSelectedTabAndEventAction: String,
            testPageType: String,
            tabName: String?,
            marketName: String?,
            testEventLabel: String?,
            maxPriceOdd: String?=null,
            scheduledType: String?=null,
            sportName: String?=null,
            eventName: String?=null,
            eventPosition: String?=null,
            isBetBuilder: Boolean
        ): BettingActivityAnalytics {
            return BettingActivityAnalytics().apply {
                this.eventName = "Players"

                properties.apply {
                    putString("event_category", "Players")
                    putString("event_action", testSelectedTabAndEventAction)


                    tabName?.let {
                        putString("optionSelected", tabName)
                    }

                    marketName?.let { putString("marketName", marketName) }
                    maxPriceOdd?.let { putString("playerCategory", maxPriceOdd) }
                    scheduledType?.let {putString("matchType",scheduledType)}
                    sportName?.let { putString("sportType", sportName) }
                    eventName?.let {putString("eventName",eventName)}
                    eventPosition?.let {putString("eventPosition",eventPosition)}
                    testEventLabel?.let { putString("event_label", testEventLabel) }

                    putString("betBuilderToggle", if (isBetBuilder) "on" else "off")

                    // Page context
                    putString("pageType", testPageType)
                }
            }
        }
    }
}
