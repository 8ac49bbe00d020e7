/*
 * Defines the filters for settled bets. Each entry pairs a label resource with a BetFinalResult,
 * and a bet passes the filter when its final result equals that value. Each entry also supplies
 * its own analytics event for turning it on or off, following the pattern "Filters" / "<Name>
 * Filter On|Off".
 */
package gr.valdelor.sportsbook.myBets.models

import androidx.annotation.StringRes
import com.betano.sportsbook.R
import com.selrinix.analytics.model.AnalyticsEvent
import common.helpers.analytics.myBets.MyBetsAnalytics
import unnamed.UtilityHelpersAnalytics
import gr.valdelor.sportsbook.enums.BetFinalResult

enum class SettledBetFilter(
    @StringRes private val text: Int,
    val result: BetFinalResult,
) : AnalyticsTextItem {
    WON(
        text = R.string.bets___bet_status_won,
        result = BetFinalResult.WIN
    ) {
        override fun analyticsEvent(isOn: Boolean) = UtilityHelpersAnalytics.buildWrapped(
            globalName = "Filters",
            specificName = "Won Filter ${if (isOn) "On" else "Off"}",
            analytics = MyBetsAnalytics()
        ).model
    },
    /**
     * The analytics name "Cashout Filter" is the same as OpenBetFilter.CASHOUT, so events from the
     * open and settled filters cannot be told apart by name alone.
     */
    CASHOUT(
        text = R.string.generic___cashout,
        result = BetFinalResult.CASHOUT
    ) {
        override fun analyticsEvent(isOn: Boolean) = UtilityHelpersAnalytics.buildWrapped(
            globalName = "Filters",
            specificName = "Cashout Filter ${if (isOn) "On" else "Off"}",
            analytics = MyBetsAnalytics()
        ).model
    },
    LOST(
        text = R.string.bets___bet_status_lost,
        result = BetFinalResult.LOSE
    ) {
        override fun analyticsEvent(isOn: Boolean) = UtilityHelpersAnalytics.buildWrapped(
            globalName = "Filters",
            specificName = "Lost Filter ${if (isOn) "On" else "Off"}",
            analytics = MyBetsAnalytics()
        ).model
    },
    VOID(
        text = R.string.bets___bet_status_void,
        result = BetFinalResult.VOID
    ) {
        override fun analyticsEvent(isOn: Boolean) = UtilityHelpersAnalytics.buildWrapped(
            globalName = "Filters",
            specificName = "Void Filter ${if (isOn) "On" else "Off"}",
            analytics = MyBetsAnalytics()
        ).model
    },
    CREDIT_CASHOUT(
        text = R.string.bets___credit_cashout_filter_settled,
        result = BetFinalResult.CREDIT_CASHOUT
    ) {
        // "Withdrawn" matches the name used by OpenBetFilter.CREDIT_CASHOUT.
        override fun analyticsEvent(isOn: Boolean) = UtilityHelpersAnalytics.buildWrapped(
            globalName = "Filters",
            specificName = "Withdrawn Filter ${if (isOn) "On" else "Off"}",
            analytics = MyBetsAnalytics()
        ).model
    };

    /**
     * No entry shown overrides this, so matching is plain equality on betFinalResult. A bet whose
     * result is not one of these five values matches no filter.
     */
    open fun filter(bet: BetUiModel): Boolean {
        return bet.betFinalResult == result
    }

    override fun getText(): Int = text

    /**
     * Each entry must supply its own event, because the names differ per entry.
     */
    abstract override fun analyticsEvent(isOn: Boolean): AnalyticsEvent?
}
