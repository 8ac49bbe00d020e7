/*
 * Builds "BettingActivity" analytics events for betslip interactions. The init block stamps the
 * event name and category on every instance. The Builder's create then fills the add-to-betslip
 * properties from its arguments, while createForLabel forwards only the six required ones.
 * PopupMessage objects produce pop-up events tagged with a Feature name, and the nested enums hold
 * fixed label strings for callers.
 */
package common.helpers.analytics.betslip

import com.selrinix.analytics.model.AnalyticsEvent

class BettingActivityEvent : AnalyticsEvent() {

    /**
     * Runs for every instance, so events from create and from PopupMessage.toEvent share the same
     * name and category.
     */
    init {
        eventName = "BettingActivity"
        properties.putString("event_category", "Betting Activity")
    }

    companion object Builder {

        fun create(
            eventLabel: String,
            sportType: String?,
            eventName: String?,
            marketName: String?,
            selectionName: String?,
            pageType: String?,
            selectedTab: String? = null,
            blockHeader: String? = null,
            clickOption: String? = null,
            marketRank: Int? = null,
            headerTitle: String? = null,
            matchType: String? = null,
            selectedTab2: String? = null,
            marketSubcategory: String? = null,
            eventPosition: String? = null,
            eventId: String? = null,
            selectionId: String? = null,
            abTestGroup: String? = null,
            model: String? = null,
            optionSelected: String? = null,
            playerCategory: String? = null,
            betBuilderToggle: Boolean? = null,
            isBetBuilder: Boolean? = null,
            leagueId: String? = null,
            marketId: String? = null,
            isEventLive: Boolean? = null,
            leagueName: String? = null
        ): BettingActivityEvent = BettingActivityEvent().apply {
            properties.putString("event_action", "Add to Bet slip")
            properties.putString("event_label", eventLabel)
            // Null sport, market, selection and event names become empty strings, so these four
            // keys are always written; most arguments below are written only when non-null.
            properties.putString("sportType", sportType ?: "")
            properties.putString("marketName", marketName ?: "")
            properties.putString("selectionName", selectionName ?: "")
            // Inside apply, eventName resolves to the function parameter rather than the event's
            // own name, so the event name stays "BettingActivity" and the argument goes into a
            // property.
            properties.putString("eventName", eventName ?: "")
            properties.putString("pageType", pageType)
            selectedTab?.let { properties.putString("selectedTab", it) }
            blockHeader?.let { properties.putString("blockHeader", it) }
            // Stored as an integer, unlike every other value here, which is written as a string.
            marketRank?.let { properties.putInteger(it, "marketRank") }

            // clickOption is written only when it is non-null and non-empty; for example, "" or
            // null leaves no clickOption key at all.
            val clickOptionBuilder = StringBuilder()
            clickOption?.takeIf { it.isNotEmpty() }?.let {
                clickOptionBuilder.append(it)
            }
            if (clickOptionBuilder.isNotEmpty()) {
                properties.putString("clickOption", clickOptionBuilder.toString())
            }

            headerTitle?.let { properties.putString("headerTitle", it) }
            // selectedTab2 writes the same "selectedTab" key after selectedTab, so when both are
            // given selectedTab2 wins: passing "A" and "B" stores "B".
            selectedTab2?.let { properties.putString("selectedTab", it) }
            marketSubcategory?.let { properties.putString("marketSubcategory", it) }
            eventPosition?.let { properties.putString("eventPosition", it) }

            // One value fills two keys, so a matchType alone also sets League.
            matchType?.let {
                properties.putString("matchType", it)
                properties.putString("League", it)
            }
            // A league name overrides the League value taken from matchType.
            leagueName?.let { properties.putString("League", it) }

            eventId?.let { properties.putString("eventId", it) }
            selectionId?.let { properties.putString("selectionId", it) }
            optionSelected?.let { properties.putString("optionSelected", it) }
            playerCategory?.let { properties.putString("playerCategory", it) }
            // Booleans are stored as text: betBuilderToggle as "on"/"off", while isBetBuilder and
            // isEventLive use "yes"/"no".
            betBuilderToggle?.let {
                properties.putString("betBuilderToggle", if (it) "on" else "off")
            }
            isBetBuilder?.let {
                properties.putString("isBetBuilder", if (it) "yes" else "no")
            }
            // Unlike the other keys, this one is snake_case, so receivers must read
            // "ab_test_group".
            abTestGroup?.let { properties.putString("ab_test_group", it) }
            model?.let { properties.putString("model", it) }

            leagueId?.let { properties.putString("leagueId", it) }

            marketId?.let { properties.putString("marketId", it) }
            isEventLive?.let { properties.putString("isEventLive", if (it) "yes" else "no") }
        }

        /**
         * Leaves every optional argument null, so the event holds only the category, action,
         * label, the four name keys and pageType.
         */
        fun createForLabel(
            eventLabel: String,
            sportType: String?,
            eventName: String?,
            marketName: String?,
            selectionName: String?,
            pageType: String?
        ): BettingActivityEvent {
            return create(eventLabel, sportType, eventName, marketName, selectionName, pageType)
        }
    }

    /**
     * Its subtypes are the four data objects below, and each fixes the event_label text; Displayed
     * stands for the pop-up being shown and the others for its buttons.
     */
    abstract class PopupMessage(val label: String) {

        data object Displayed : PopupMessage("Pop-up View")
        data object CancelButtonClicked : PopupMessage("Cancel")
        data object ReplaceButtonClicked : PopupMessage("Replace")
        data object MergeButtonClicked : PopupMessage("Add")

        /**
         * Each call builds a fresh event: the init block supplies the name and category, then the
         * action, this object's label and the feature's name are added.
         */
        fun toEvent(feature: Feature) = BettingActivityEvent().apply {
            properties.putString("event_action", "Pop-up message")
            properties.putString("event_label", label)
            properties.putString("featureName", feature.featureName)
        }

        /**
         * featureName is the text that toEvent writes to the featureName property.
         */
        enum class Feature(val featureName: String) {
            SOCIAL(featureName = "Social hub"),
            REBET(featureName = "Rebet"),
            VIRTUAL_STADIUM(featureName = "Virtual Stadium"),
            BOOKING_CODE(featureName = "Booking code"),
            SAVED_BETSLIP(featureName = "Saved Betslip"),
            ;
        }
    }

    /**
     * Each constant carries a fixed text for the event_label property; create takes a String, so
     * callers pass eventLabel rather than the constant itself.
     */
    enum class AddToBetSlipEventLabel(val eventLabel: String) {
        ADDTOBETSLIP_LEAGUE("League Screen"),
        ADDTOBETSLIP_COUPON("Coupon Tab Screen"),
        ADDTOBETSLIP_GREEK_COUPON("Greek Coupon"),
        ADDTOBETSLIP_FULL_COUPON("Upcoming-next-24-hours"),
        ADDTOBETSLIP_FRONTRUNNERS_COUPON("Frontrunners"),
        ADDTOBETSLIP_PRELIVE_TOP_EVENTS("Home"),
        ADDTOBETSLIP_PRELIVE_ENHANCED_ODDS("enhanced-odds"),
        ADDTOBETSLIP_LIVE_EVENT_PAGE("live-event-page"),
        ADDTOBETSLIP_PREEVENT_PAGE("pre-event-page"),
        ADDTOBETSLIP_LIVE_OVERVIEW("live-full"),
        ADDTOBETSLIP_HOME_LIVE_OVERVIEW("live-overview"),
        ADDTOBETSLIP_LIVE_OVERVIEW_LINEUPS("Live Overview"),
        ADDTOBETSLIP_BET_OF_DAY("bet-of-day"),
        ADDTOBETSLIP_COMPETITION_WINNERS("CompetitionWinners"),
        ADDTOBETSLIP_COMPETITION_LEAGUE("League"),
        ADDTOBETSLIP_BET_MENTOR("bet-mentor"),
        ADDTOBETSLIP_BET_MENTOR_ADD_ALL("bet-mentor-add-all"),
        ADDTOBETSLIP_SPECIALS("Specials"),
        ADDTOBETSLIP_HIGHLIGHTS("Highlights"),
        ADDTOBETSLIP_SPORT_HIGHLIGHTS("Sports Highlights"),
        ADDTOBETSLIP_SPORTS_HOME("Sports Home"),

        ADDTOBETSLIP_VIRTUAL_STADIUM_CHAT(eventLabel = "Virtual Stadium"),

        //For You
        ADDTOBETSLIP_FOR_YOU(eventLabel = "For You"),
        ADDTOBETSLIP_FOR_YOU_FAVOURITES(eventLabel = "For You Favourites")
    }

    /**
     * headerTitle texts for the create argument of the same name.
     */
    enum class AddToBetSlipHeaderTitle(val headerTitle: String) {
        ADDTOBETSLIP_TOP_MATCHES("Top Matches"),
        ADDTOBETSLIP_SMART_PICKS("Smart Picks")
    }

    /**
     * option text for create's clickOption argument, which create drops when empty.
     */
    enum class AddToBetSlipClickOption(val option: String) {
        ADDTOBETSLIP_BET_PROMPTS("Bet prompts")
    }
}
