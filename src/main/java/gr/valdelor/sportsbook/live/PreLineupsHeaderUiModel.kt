/*
 * Header data for pre-match lineups, holding a name and a start time.
 */
package gr.valdelor.sportsbook.live

data class PreLineupsHeaderUiModel(
    val eventName: String,
    val startTime: String
) : LiveEventMarker
