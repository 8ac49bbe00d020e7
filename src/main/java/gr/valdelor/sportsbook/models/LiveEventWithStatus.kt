/*
 * Groups one live event's state: the event or its Danae snapshot, its offers, lifecycle flags and
 * a scoreboard marker. With every field defaulted, an empty instance means uninitialized,
 * unfinished and not Danae.
 */
package gr.valdelor.sportsbook.models

import com.selrinix.sportsbook.network.model.EventIdOffersDto
import gr.valdelor.sportsbook.models.danae.DanaeLiveEventSnapshot
import gr.valdelor.sportsbook.models.events.LiveEventDto
import gr.valdelor.sportsbook.ui.composables.scoreboard.ScoreboardMarker

data class LiveEventWithStatus(
  val liveEvent: LiveEventDto? = null,
  val danaeLiveEvent: DanaeLiveEventSnapshot? = null,
  val offers: EventIdOffersDto? = null,
  val isInitialized: Boolean = false,
  val hasFinished: Boolean = false,
  val isDanae: Boolean = false,
  val scoreboardUiModel: ScoreboardMarker? = null
)
