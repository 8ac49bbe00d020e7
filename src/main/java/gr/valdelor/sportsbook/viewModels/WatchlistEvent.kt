package gr.valdelor.sportsbook.viewModels

import gr.valdelor.sportsbook.betslip.ui.settings.SettingsSwitchLambda

/**
 * Represents a sporting event to be displayed in the watchlist.
 *
 * @property id The unique identifier for the event.
 * @property timer Information about the event's timer or score.
 * @property firstParticipant Data for the first participating team or competitor.
 * @property secondParticipant Data for the second participating team or competitor.
 * @property testTag A tag used for UI testing purposes.
 * @property onClick Callback invoked when the event item is clicked.
 * @property isSelected true if the star is blu (already in tracker), false otherwise
 * @property sportId The sport identifier.
 * @property leagueId The league identifier.
 * @property selectedTabName Name of the selected tab
 */
data class WatchlistEvent(
    val id: String,
    val timer: WatchlistEventTimer,
    val firstParticipant: WatchlistEventParticipant,
    val secondParticipant: WatchlistEventParticipant,
    val testTag: String,
    val onClick: SettingsSwitchLambda,
    val isSelected: Boolean,
    val sportId: String?,
    val leagueId: String?,
    val selectedTabName : String?,
)
