/*
 * Defines the "Casino_Loyalty" analytics event and the fixed strings that tracking code attaches
 * to it. Each nested enum keeps the exact text sent to analytics in its value. The companion
 * helpers map domain loyalty state (eligibility, opt-in status, phase type) onto those values,
 * falling back to an "Undefined" entry when the state is missing. CustomKey holds the property key
 * names under which these values are stored.
 */
package loyalty.analytics

import com.selrinix.analytics.model.AnalyticsEvent
import loyalty.domain.model.LoyaltyOptInStatus
import loyalty.domain.model.LoyaltyPhaseType

class LoyaltyAnalytics : AnalyticsEvent() {
    /**
     * Every instance gets the event name and category at construction, so callers only add
     * properties for the specific action.
     */
    init {
        eventName = "Casino_Loyalty"
        properties.putString("event_category", "Casino Loyalty")
    }

    /**
     * The value strings are the labels that get reported: renaming a constant keeps the data the
     * same, but editing a value changes what is recorded.
     */
    enum class Action(val value : String) {
        PARTICIPATE("Participate"),
        CLOSE_HOW_TO_PLAY("Close How to Play"),
        TERMS_CONDITIONS_EXPAND("Terms and Conditions Expand Click"),
        HOW_TO_PLAY_PAGE_USER_SLIDE("How to Play Steps - user slide"),
        HOW_TO_PLAY_ICON_CLICK("How to Play icon click"),
        PLAY_BUTTON_CLICK("Play Button Click"),
        VIEW_PRIZES_COMPLETED_MAIN_PHASE("Expired Main League - View Prizes"),
        SECURED_REWARD_TOOLTIP_CLICK("Secured Reward Tooltip"),
    }

    enum class OptInStatus(val value: String) {
        OPTED_IN("TRUE"),
        NOT_OPTED_IN("FALSE"),
        UNDEFINED("Undefined");

        companion object {
            /**
             * Eligibility is checked first, so an ineligible user maps to UNDEFINED even when
             * opted in; an eligible OPTED_IN user maps to "TRUE". A when without a subject is not
             * checked for exhaustiveness, so the else branch is required.
             */
            fun fromOptInStatus(isEligible: Boolean, optInStatus: LoyaltyOptInStatus): OptInStatus {
                return when {
                    !isEligible -> UNDEFINED
                    optInStatus == LoyaltyOptInStatus.OPTED_IN -> OPTED_IN
                    optInStatus == LoyaltyOptInStatus.NOT_OPTED_IN -> NOT_OPTED_IN
                    else -> UNDEFINED
                }
            }
        }
    }

    enum class OptInResponse(val value: String) {
        SUCCESS("Success"),
        BLACKLIST("Blacklist"),
        SELF_EXCLUDED("Self-excluded"),
        BE_SYSTEM_ERROR("BE System error");

        /**
         * An empty companion gives a receiver for companion extension functions.
         */
        companion object
    }

    enum class ActivePhase(val value: String) {
        MAIN_PHASE("Phase 1"),
        RECURRING_PHASE("Phase 2"),
        UNDEFINED("Undefined");

        companion object {
            /**
             * The when covers null and both listed phase types with no else, so adding a
             * LoyaltyPhaseType constant stops this from compiling until it is mapped here.
             */
            fun fromPhaseType(type: LoyaltyPhaseType?): ActivePhase {
                return when (type) {
                    null -> UNDEFINED
                    LoyaltyPhaseType.MAIN -> MAIN_PHASE
                    LoyaltyPhaseType.RECURRING -> RECURRING_PHASE
                }
            }
        }
    }

    /**
     * These are property keys rather than labels, which is why they use camel-case strings.
     */
    enum class CustomKey(val value: String) {
        USER_OPT_IN_STATUS("userOptinStatus"),
        OPT_IN_SOURCE("optinSource"),
        ACTIVE_PHASE("userActivePhase"),
    }

    enum class OptInSource(val value: String) {
        HOW_TO_PLAY_PAGE("How to Play page"),
        MAIN_PAGE("Main page");

        companion object
    }

    enum class CloseHowToPlayAction(val value: String) {
        GOT_IT_BUTTON("Got it Button"),
        BACK_BUTTON("Back Button"),
        HARD_BACK_BUTTON("Hard Back Button"),
    }

    enum class HostLocation(val value:String){
        WIDGET("Widget"),
        NOT_WIDGET("notWidget");

        companion object
    }

}
