/*
 * Header data for live lineups, where every field defaults to empty.
 */
package gr.valdelor.sportsbook.live

data class LiveLineupsHeaderUiModel(
    val eventName: String = "",
    val score: String = "",
    val clock: String = "",
    val extraTime: String? = null
) : LiveEventMarker
