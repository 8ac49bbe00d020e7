/*
 * Builds the lineups screen request from a UI lineup item. It copies the item's seven fields into
 * a LineupsEventInfo and adds a fixed bet-slip label and page name.
 */
package gr.valdelor.sportsbook.homepage

import common.helpers.analytics.betslip.BettingActivityEvent
import gr.valdelor.sportsbook.enums.AnalyticsPageType
import gr.valdelor.sportsbook.homepage.topevents.ui.model.LineupsEventInfoUi
import gr.valdelor.sportsbook.models.LineupsEventInfo
import gr.valdelor.sportsbook.state.ScreenAction
import gr.valdelor.sportsbook.viewModels.SbViewModel

// Translates a top-event lineup click into the ShowLineups screen action, if the
// SbViewModel is available.
class TopEventLineupsAction(private val fragment: HomeFragmentRefactoring) :
    (LineupsEventInfoUi) -> Unit {
    override fun invoke(event: LineupsEventInfoUi) {
        // If there is no SbViewModel, the click is dropped without any effect.
        val sbViewModel = fragment.sbViewModel ?: return
        // The label and page name are constants, so every lineup click from here is reported as
        // pre-live top events, even when isLive is true.
        sbViewModel.postAction(
            ScreenAction.ShowLineups(
                LineupsEventInfo(
                    event.eventId, event.leagueId, event.eventDescription,
                    event.leagueName, event.sportId, event.startTime, event.isLive
                ),
                BettingActivityEvent.AddToBetSlipEventLabel.ADDTOBETSLIP_PRELIVE_TOP_EVENTS.eventLabel,
                AnalyticsPageType.TOP_EVENTS.fragmentName
            )
        )
    }
}
