/*
 * Fixed analytics label strings, where each EntryPoint carries an event label and each Option
 * carries a value of Icon or Prompt.
 */
package gr.valdelor.sportsbook.betcopilot.ui.analytics

object BetCopilotAnalytics {

    enum class EntryPoint(val eventLabel: String) {
        HomePage("Home"),
        SearchIcon("Homepage Search"),
        PreEventPage("Pre Event Page"),
        LeaguePage("League Page"),
        GetStarted("Get Started")
    }

    enum class Option(val value: String) {
        ICON("Icon"),
        PROMPT("Prompt")
    }
}
