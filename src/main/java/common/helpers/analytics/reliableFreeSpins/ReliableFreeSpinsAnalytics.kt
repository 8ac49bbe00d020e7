/*
 * Models the ReliableFreeSpins analytics event: each instance starts with its name and category
 * already set, and callers then add an action and a label through the two log methods. The nested
 * enums hold the display strings for those values, and nothing in this class writes the step names
 * into the event.
 */
package common.helpers.analytics.reliableFreeSpins

import com.selrinix.analytics.model.AnalyticsEvent

class ReliableFreeSpinsAnalytics : AnalyticsEvent() {
    /**
     * Step names of the free-spins flow, such as ELIGIBILITIES whose text is "My Rewards", so the
     * enum name and the display string differ.
     */
    enum class ReliableFreeSpinsStep(val value: String) {
        ELIGIBILITIES("My Rewards"),
        GAME_SELECTION("Game Selection"),
        PLAY_GAME("Play Game"),
        FROZEN("Frozen"),
        ERROR("Generic Error")
    }

    /**
     * Runs on every construction, so name and category need no setup call, and the category always
     * repeats the event name.
     */
    init {
        this.eventName = "ReliableFreeSpins"
        this.properties.putString("event_category", "ReliableFreeSpins")
    }

    // The action and label of the event, under the keys the tree's analytics events use.
    fun logEventAction(action: String) = properties.putString("event_action", action)

    fun logEventLabel(label: String) = properties.putString("event_label", label)

    companion object {
        // Display strings for event_action that differ from the enum names, for example
        // ERROR_MESSAGE_DISPLAYED holds "Selected Game Error".
        enum class Action(val value: String) {
            SELECT_GAME_FROM_ELIGIBILITIES("Select Game CTA"),
            SELECT_LATER("Select Later"),
            EXIT("Exit"),
            RADIO_BUTTON("Radio Button"),
            BACK_BUTTON("Back Button"),
            GAME_SELECTION("Game Selection"),
            ERROR_TRY_AGAIN("Error Try Again"),
            ERROR_MESSAGE_DISPLAYED("Selected Game Error"),
            CLAIM_YOUR_REWARD("Claim your Free Spins"),
            PENDING_ASSIGNMENT("Preparing Free Spins"),
            GAME_SELECTION_PENDING_NOTIFICATION("Reward Almost Ready"),
            ASSIGNMENT_COMPLETED_NOTIFICATION("Free Spins Assigned"),
            ASSIGNMENT_REJECTED_NOTIFICATION("Preparing Free Spins - Error"),
            REMINDER("Free Spins Waiting")
        }

        // Label strings for logEventLabel; EXIT carries the same text "Exit" as the Action EXIT.
        enum class Label(val value: String) {
            SCREEN_APPEARED("Screen Appeared"),
            NOTIFY_ME_CLICKED("Notify Me CTA"),
            EXIT("Exit"),
            TO_OFFERS("Offers CTA"),
            PLAY_NOW("Play Now CTA"),
            NOTIFICATION_APPEARED("Pop-up Appeared"),
            SELECT_OTHER_GAME("Select Other CTA"),
            CLAIM_NOW("Claim Now CTA")
        }
    }
}
