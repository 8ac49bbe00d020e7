/*
 * Handles a tap on an event tile in the for-you page by sending pre-click analytics built from the
 * ShowEvent fields, then emitting that same ShowEvent on the event flow.
 */
package gr.valdelor.sportsbook.foryou.presentation

import gr.valdelor.sportsbook.enums.AnalyticsPageType
import gr.valdelor.sportsbook.foryou.model.viewmodel.ForYouViewModelEvent

suspend fun ForYouFragmentViewModel.emitEventClicked(effect: ForYouViewModelEvent.ShowEvent) {
    val pageType = AnalyticsPageType.FOR_YOU.fragmentName

    // The component title is always "Bets for you" and the page name is always the FOR_YOU
    // fragment name, whichever component raised the click.
    sendPreEventClickAnalytics(
        componentTitle = "Bets for you",
        sportId = effect.sportId,
        eventName = effect.eventName,
        league = effect.leagueDescription,
        eventId = effect.eventId,
        abTestGroup = effect.abTestGroup,
        abTestModel = effect.abTestModel,
        tileIndex = effect.position,
        pageName = pageType,
        leagueId = effect.leagueId,
        marketId = effect.marketId,
        matchType = effect.matchType,
        isEventLiveNow = effect.isEventLive,
        betBuilder = effect.isBetBuilder
    )

    eventFlow.emit(
        effect
    )
}
