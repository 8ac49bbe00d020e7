/*
 * List of top events plus a flag for whether to show the button.
 */
package gr.valdelor.sportsbook.homepage.topevents.ui.model

data class TopEventsMoreState (
    val events: List<TopEventUiModel>,
    val showButton: Boolean
)
