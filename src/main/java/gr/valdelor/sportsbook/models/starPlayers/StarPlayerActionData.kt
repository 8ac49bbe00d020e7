/*
 * Action payload of target URL, event id and market sort, with empty or zero defaults.
 */
package gr.valdelor.sportsbook.models.starPlayers

data class StarPlayerActionData(
    val url: String = "",
    val eventId: Int = 0,
    val marketSort: String = ""
)
