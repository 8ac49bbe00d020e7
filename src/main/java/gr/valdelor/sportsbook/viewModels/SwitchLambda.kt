/*
 * Dispatches one of three behaviours on kind: 0 opens a league event and logs its click, 1 tests
 * whether a bet belongs to the active betslip tab, and any other value tests whether a market
 * column's typeId is in a captured set.
 */
package gr.valdelor.sportsbook.viewModels

import gr.valdelor.sportsbook.analytics.LeagueEventClickAnalyticsData
import gr.valdelor.sportsbook.analytics.PreEventLeagueClickAnalytics
import gr.valdelor.sportsbook.models.MarketColumn
import gr.valdelor.sportsbook.ui.themedevent.ThemedEventItem

// Several small lambdas share this class; kind selects which one runs.
class SwitchLambda(
    private val captured: Any?,
    private val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * captured and argument are cast per kind, so a mismatched pair throws ClassCastException;
     * kind 1 and the fallback return Boolean, while kind 0 returns Unit.
     */
    override fun invoke(argument: Any?): Any {
        return when (kind) {
            0 -> {
                val thisRef = captured as LeagueFragmentViewModel
                val themedEventItem = argument as ThemedEventItem
                thisRef.navigateToEvent(
                    eventId = themedEventItem.eventId,
                    isLive = themedEventItem.isLive,
                )
                // Runs after the navigate call; marketTypeName falls back to an empty string when
                // the state, leagueIdDto or parent tab is missing, and oddPosition is one-based,
                // so position 0 logs "1".
                thisRef.analyticsEngine.onEvent(
                    PreEventLeagueClickAnalytics.LeagueClickFactory.createPreEventLeagueClick(
                        analyticsData = LeagueEventClickAnalyticsData(
                            eventName = themedEventItem.eventName,
                            leagueName = themedEventItem.leagueName,
                            sportType = themedEventItem.sportId,
                            marketTypeName = thisRef.currentState()?.leagueIdDto
                                ?.let(thisRef::getCurrentParentMarketTab)?.type ?: "",
                            oddPosition = (themedEventItem.position + 1).toString(),
                            oddName = themedEventItem.title,
                            leagueId = themedEventItem.leagueId,
                        ),
                    ),
                )
                Unit
            }

            1 -> {
                val bet = argument as BetslipBetState
                bet.bet.betslipTabId == (captured as BetslipViewModel).betslip.activeTab.tabId()
            }

            else -> (captured as Set<*>).contains((argument as MarketColumn).typeId)
        }
    }
}
