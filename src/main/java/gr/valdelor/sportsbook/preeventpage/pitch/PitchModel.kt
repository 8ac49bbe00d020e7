/*
 * Holds the sport id, base URL and HTML for the pitch card.
 */
package gr.valdelor.sportsbook.preeventpage.pitch

data class PreEventObrariaPitchUiModel(
    val sportId: String,
    val url: String,
    val html: String,
)
