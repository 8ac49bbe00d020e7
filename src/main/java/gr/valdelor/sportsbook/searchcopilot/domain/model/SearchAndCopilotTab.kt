/*
 * Lists the two tab values, Search and Copilot, that the tab state holds.
 */
package gr.valdelor.sportsbook.searchcopilot.domain.model

enum class SearchAndCopilotTab {
    Search,
    Copilot
}
