/*
 * Holds a clock reading as seconds together with its display text.
 */
package gr.valdelor.sportsbook.homepage.topevents.ui.model

data class EventFakeClock(
    val seconds: Int,
    val text: String,
)
