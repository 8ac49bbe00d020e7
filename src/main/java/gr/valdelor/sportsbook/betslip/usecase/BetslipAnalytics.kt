/*
 * Builds the betslip analytics payloads. The first function flattens a list of bet states into a
 * BettingActivityEvent, one entry per bet in list order. The second wraps the top bar title in a
 * BetslipActionBlock and passes it through AnalyticsTrackerBuilder to get an AnalyticsEvent. The
 * object holds no state, so the two calls do not depend on each other.
 */
package gr.valdelor.sportsbook.betslip.usecase

import com.selrinix.analytics.model.AnalyticsEvent
import common.helpers.AnalyticsTrackerBuilder
import common.helpers.analytics.betslip.BetslipActionBlock
import common.helpers.analytics.betslip.BettingActivityEvent
import gr.valdelor.sportsbook.viewModels.BetslipBetState

object BetslipAnalytics {
    /**
     * Each field joins the bets with joinToString's default ", " separator. Missing ids, types,
     * token types and odds become empty strings. A null bet makes the suggested, replaced and
     * amount fields read "null". An empty list gives empty strings everywhere.
     */
    fun buildBettingActivityEvent(
        topBarTitle: String?,
        bets: ArrayList<BetslipBetState>,
    ): BettingActivityEvent =
        BettingActivityEvent.create(
            sbTopBarTitle = topBarTitle.orEmpty(),
            sbBetIDs = bets.joinToString { it.betId.orEmpty() },
            sbBetTypes = bets.joinToString { it.betType.orEmpty() },
            sbBetSuggested = bets.joinToString { it.bet?.boughtSuggestedBet.toString() },
            sbBetReplaced = bets.joinToString { it.bet?.isReplaced.toString() },
            sbBetAmounts = bets.joinToString { "${it.bet?.amount}" },
            sbBetTokenTypes = bets.joinToString { it.bet?.bonusTokenType.orEmpty() },
            sbOddValues = bets.joinToString { it.bet?.totalOdd?.toString().orEmpty() },
            sbApplicationMode = "Master",
        )

    /**
     * Uses only the title, so bet details do not reach this event.
     */
    fun buildAnalyticsEvent(topBarTitle: String?): AnalyticsEvent =
        AnalyticsTrackerBuilder
            .buildAnalyticsTracker(
                eventActionHandler = BettingActivityEvent(),
                inputData = BetslipActionBlock(topBarTitle),
            ).analyticsEvent
}
