/*
 * Immutable event with a required, non-null id, name and url.
 */
package gr.valdelor.sportsbook.betcopilot.domain.model

data class Event(
    val id: String,
    val name: String,
    val url: String
)
