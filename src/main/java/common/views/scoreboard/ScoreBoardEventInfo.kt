/*
 * Bundles everything a scoreboard needs to render one event: display flags, clock, period and
 * score data, theme, and a few identifying fields taken from the live event view model.
 */
package common.views.scoreboard

import gr.valdelor.sportsbook.interfaces.LiveEventContract
import gr.valdelor.sportsbook.models.HomeAwayDto
import gr.valdelor.sportsbook.models.events.BaseEvrDto
import gr.valdelor.sportsbook.viewModels.LiveEventViewModel
import gr.valdelor.sportsbook.viewModels.theming.LiveEventThemingUiModel

class ScoreBoardEventInfo(
    event: LiveEventViewModel,
    val eventType: String,
    val eventInterface: String,
    val isLive: Boolean,
    val subtitle: String?,
    val evrData: BaseEvrDto?,
    val periodName: String?,
    val clockTime: String?,
    val isClockRunning: Boolean,
    val periodNumber: Int?,
    val scores: ArrayList<HomeAwayDto>?,
    val matchStatus: String?,
    val currentScore: HomeAwayDto?,
    val displayOrder: Int?,
    selfRunningClock: LiveEventViewModel,
    val theme: LiveEventThemingUiModel?,
    val showScores: Boolean,
    val showClock: Boolean,
    val showPeriod: Boolean,
    val showParticipants: Boolean,
    val showStatistics: Boolean
) {
    /**
     * The clock view model is exposed only through its LiveEventContract type. The name, league,
     * sport and participant fields are read once here, so later reassignments on the event are not
     * seen.
     */
    val clock: LiveEventContract = selfRunningClock
    val eventName = event.eventName
    val leagueName = event.leagueName
    val sportId = event.sportId
    val leagueId = event.leagueId
    val participants = event.participants
}
