/*
 * Lists prompt areas, each paired with its lowercase string identifier.
 */
package gr.valdelor.sportsbook.betcopilot.domain.model

enum class BetCopilotPromptArea(val area: String) {

    PREPROMPT("preprompt"),
    HOME("home"),
    LEAGUE("league"),
    PREEVENT("preevent")

}
