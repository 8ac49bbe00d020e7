/*
 * Wraps one nullable PreEventHighlightsPageState, where null means absent.
 */
package gr.valdelor.sportsbook.state

data class HomePreEventState(
    val preEventHighlightsPageState: PreEventHighlightsPageState?
)
