/*
 * Handles a team tap. It first emits the intent on the show-all-markets stream and then reports a
 * "Team Click" analytics event. The event's location, subheading and section fields depend on
 * whether the tap came from the hot tab or the teams tab. Both branches share the card title,
 * action type, destination, sport, screen, market title and tab title.
 */
package gr.valdelor.sportsbook.viewModels

import common.helpers.analytics.hot.HotAnalyticsEvent
import common.helpers.analytics.screenview.ScreenPage
import gr.valdelor.sportsbook.enums.HotTabType
import gr.valdelor.sportsbook.viewModels.hottab.TeamsClickSource
import gr.valdelor.sportsbook.viewModels.hottab.TeamsIntent

suspend fun LeagueFragmentViewModel.onViewTeamClicked(effect: TeamsIntent.ViewTeam) {
    // The emit suspends, so the analytics event is only sent after it returns.
    showAllMarketsEvents.emit(effect)
    when (effect.teamClickSource) {
        // On the hot tab, card and page location are both the hot sports page name. The section
        // and subheading come from the view model's current selection.
        TeamsClickSource.HOT_TAB -> {
            val sectionId = selectedSection
            val sectionName = selectedLeagueName
            analyticsEngine.onEvent(
                HotAnalyticsEvent.Factory.create(
                    cardTitle = "TeamsClicks",
                    componentName = "TeamsClicks",
                    externalActionType = "Team Click",
                    appDestination = effect.teamName,
                    sportId = effect.sportId,
                    screen = screenViewEvent.pageType,
                    marketTitle = currentLeagueState?.leagueIdDto?.getCurrentParentMarketTab()?.type.orEmpty(),
                    cardLocation = ScreenPage.SportsHomePage.HotSportsPage.pageName,
                    pageLocation = ScreenPage.SportsHomePage.HotSportsPage.pageName,
                    tabTitle = HotTabType.TEAMS.componentName,
                    eventTitle = effect.leagueName,
                    subHeading = sectionName,
                    sectionId = sectionId,
                )
            )
        }

        // On the teams tab, the card location is fixed to "Teams". The page location is the
        // current parent market tab's name, and the league name is reused as the subheading.
        TeamsClickSource.TEAMS_TAB -> {
            analyticsEngine.onEvent(
                HotAnalyticsEvent.Factory.create(
                    cardTitle = "TeamsClicks",
                    componentName = "TeamsClicks",
                    externalActionType = "Team Click",
                    appDestination = effect.teamName,
                    sportId = effect.sportId,
                    screen = screenViewEvent.pageType,
                    marketTitle = currentLeagueState?.leagueIdDto?.getCurrentParentMarketTab()?.type.orEmpty(),
                    cardLocation = "Teams",
                    pageLocation = currentLeagueState?.leagueIdDto?.getCurrentParentMarketTab()?.tabName.orEmpty(),
                    tabTitle = HotTabType.TEAMS.componentName,
                    eventTitle = effect.leagueName,
                    subHeading = effect.leagueName,
                    sectionId = currentLeagueState?.leagueIdDto.selectedLeagueIdOf(),
                )
            )
        }
    }
}
