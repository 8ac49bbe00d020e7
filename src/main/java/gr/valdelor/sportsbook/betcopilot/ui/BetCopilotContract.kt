/*
 * Declares the enums for the copilot's model response states and prompt origins.
 */
package gr.valdelor.sportsbook.betcopilot.ui

class BetCopilotContract {

    enum class ModelResponseState {
        OPEN,
        LISTENING,
        CLOSED,
        ERROR,
    }

    enum class PromptOrigin {
        USER_INPUT,
        PRESET,
        FOLLOW_UP,
    }
}
